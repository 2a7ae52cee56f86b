#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

Unpacks the AndroidX/Material AARs onto the class path, compiles the app's and the
libraries' resources with Debian's aapt (R classes + the resource apk Robolectric loads),
and writes Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.evtedor.cartoonfartsounds"


def unpack_aars():
    """Classes of each AAR into target/classes (test-only ones into target/test-classes)."""
    libs = {}
    main = {os.path.basename(a) for a in glob.glob(os.path.join(target, "aars", "*.aar"))}
    for aar in sorted(glob.glob(os.path.join(target, "aars-all", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, "classes" if name + ".aar" in main else "test-classes")
        lib = os.path.join(target, "aar", name)
        stamp = os.path.join(lib, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(lib, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(lib)
            for jar in [os.path.join(lib, "classes.jar")] + glob.glob(os.path.join(lib, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member.startswith("META-INF/") and not member.endswith(".kotlin_module"):
                                continue
                            z.extract(member, out)
            open(stamp, "w").close()
        if name + ".aar" in main:
            libs[name] = lib
    return libs


def fix_res(res):
    """Rewrites what aapt v1 rejects, on the copy."""
    for d in glob.glob(os.path.join(res, "*")):
        m = re.search(r"-v(\d+)(-|$)", os.path.basename(d))
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    for d in glob.glob(os.path.join(res, "navigation*")):
        dest = os.path.join(res, os.path.basename(d).replace("navigation", "xml", 1))
        os.makedirs(dest, exist_ok=True)
        for f in os.listdir(d):
            shutil.move(os.path.join(d, f), os.path.join(dest, f))
        shutil.rmtree(d)
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value
    for f in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        new = text.replace("@navigation/", "@xml/")
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", new)
            new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
        else:
            new = re.sub(r'"@id/', '"@+id/', new)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def put_back_lstar(gen):
    """aapt v1 can't resolve android:lStar (API 31): put it back into ColorStateListItem."""
    lstar = 0x01010647
    for f in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(f, encoding="utf-8").read()
        m = re.search(r"(public static final int\[\] ColorStateListItem\s*=\s*\{\s*)([^}]*?)\s*\}", text)
        if not m:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
        pos = sorted(ids + [lstar]).index(lstar)
        ids.insert(pos, lstar)
        text = text[:m.start(2)] + ", ".join("0x%08x" % i for i in ids) + text[m.end(2):]
        text = re.sub(r"(public static( final)? int ColorStateListItem_\w+\s*=\s*)(\d+);",
                      lambda mm: "%s%d;" % (mm.group(1), int(mm.group(3)) + 1 if int(mm.group(3)) >= pos else int(mm.group(3))), text)
        text = re.sub(r"(public static final int ColorStateListItem_android_color\s*=)",
                      r"public static final int ColorStateListItem_android_lStar = %d;\n        \1" % pos, text, count=1)
        open(f, "w", encoding="utf-8").write(text)


def compile_resources(libs):
    resdir = os.path.join(target, "res")
    shutil.rmtree(resdir, ignore_errors=True)
    dirs, packages = [], []
    app_res = os.path.join(resdir, "app")
    shutil.copytree(os.path.join(base, "src", "main", "res"), app_res)
    dirs.append(app_res)
    for name, lib in sorted(libs.items()):
        if os.path.isdir(os.path.join(lib, "res")):
            copy = os.path.join(resdir, name)
            shutil.copytree(os.path.join(lib, "res"), copy)
            dirs.append(copy)
        if os.path.exists(os.path.join(lib, "R.txt")) and os.path.getsize(os.path.join(lib, "R.txt")):
            manifest = open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    for d in dirs:
        fix_res(d)
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    out = os.path.join(target, "resources")
    os.makedirs(out, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml")]
    for d in dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(sorted(set(packages))),
            "--output-text-symbols", out, "-F", os.path.join(out, "resources.ap_")]
    subprocess.run(cmd, check=True)
    put_back_lstar(gen)


def test_config():
    d = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources", "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    libs = unpack_aars()
    compile_resources(libs)
    test_config()
