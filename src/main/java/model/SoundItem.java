package model;

/**
 * A sound-board row: its name and raw sound.
 */
public final class SoundItem {
    public final String name;
    /**
     * soundRes is boxed; a null value throws when unboxed for openRawResource.
     */
    public final Integer soundRes;

    public SoundItem(String name, Integer soundRes) {
        this.name = name;
        this.soundRes = soundRes;
    }
}
