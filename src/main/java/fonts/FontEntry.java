package fonts;

/** A font file entry of a font family: its weight and whether it is italic. */
public final class FontEntry {
    public final int weight;
    public final boolean italic;

    /**
     * Weight is stored unchecked. In CSS terms, 400 is regular and 700 is bold.
     */
    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
