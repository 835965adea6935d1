#!/usr/bin/env python3
"""Android build step that Maven has no plugin for, run in generate-sources (see pom.xml).

1. Lays out target/main-sources: src/main/java less the hand-kept R.java files (aapt makes R) and
   klock's own KlockInternalJvm.kt (klock-jvm holds it).
2. Unpacks the AARs that copy-dependencies put in target/aars: their classes go to target/classes
   (test AARs to target/test-classes), their res to target/aars/res after the rewrites that
   Debian's aapt (API 29) needs.
3. Links the resources with aapt: R classes, the resources apk, and Robolectric's test_config.
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.getcwd())
TARGET = os.path.join(BASE, "target")
APP_PACKAGE = "com.p.inemu.drinkreminder"
# The maker's libraries whose code uses their own R.
LIBRARY_PACKAGES = ["com.p.inemu.ui", "com.p.inemu.perms", "com.p.inemu.premium", "com.p.inemu.push",
                    "com.p.inemu.iap", "com.p.inemu.settings", "com.p.inemu.remoteconfig"]
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
LSTAR_ID = 0x01010647  # android.R.attr.lStar, unknown to API 29
OUT_OF_BUILD = re.compile(r"(^|/)R\.java$|^com/soywiz/klock/internal/KlockInternalJvm\.kt$")


def main_sources():
    src = os.path.join(BASE, "src/main/java")
    out = os.path.join(TARGET, "main-sources")
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if OUT_OF_BUILD.search(rel):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(src, rel), dest)


def keep_class_entry(name):
    if name.endswith("/") or name.startswith("META-INF/versions/"):
        return False
    if name.startswith("META-INF/"):
        return name.endswith(".kotlin_module")
    return True


def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            if keep_class_entry(entry):
                jar.extract(entry, dest)


def rewrite_values(text):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\">\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr [^>]*name=\"android:[^>]*>",
                  lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    text = re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


def rewrite_res(res_dir, macros):
    for path in glob.glob(os.path.join(res_dir, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        folder = os.path.basename(os.path.dirname(path))
        if folder.startswith("values"):
            text = rewrite_values(text)
            text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
        if folder.startswith("layout"):
            text = text.replace('"@id/', '"@+id/')
        text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
        text = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], text)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


def unpack_aars(kind, classes_dir, res_root):
    packages = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", kind, "*.aar"))):
        stem = os.path.splitext(os.path.basename(aar))[0]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for jar in [n for n in names if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]:
                unpack_jar(io.BytesIO(z.read(jar)), classes_dir)
            if res_root is None:
                continue
            r_txt = z.read("R.txt").decode() if "R.txt" in names else ""
            manifest = z.read("AndroidManifest.xml").decode()
            if r_txt.strip():
                packages.append(re.search(r"package=\"([^\"]+)\"", manifest).group(1))
            res_entries = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if not res_entries:
                continue
            dest = os.path.join(res_root, stem)
            for entry in res_entries:
                folder = entry.split("/")[1]
                version = re.search(r"-v(\d+)$", folder)
                if version and int(version.group(1)) >= 30:
                    continue
                z.extract(entry, dest)
    return packages


def collect_macros(res_root):
    macros = {}
    for path in glob.glob(os.path.join(res_root, "*", "res", "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            for name, value in re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", f.read()):
                macros[name] = value.strip()
    return macros


def add_lstar(r_java):
    """Puts android:lStar back into ColorStateListItem, which core reads at run time."""
    with open(r_java, encoding="utf-8") as f:
        text = f.read()
    array = re.search(r"(public static final int\[\] ColorStateListItem\s*=\s*\{)([^}]*)(\};)", text)
    if not array or "ColorStateListItem_android_lStar" in text:
        return
    ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", array.group(2))]
    pos = sorted(ids + [LSTAR_ID]).index(LSTAR_ID)
    ids.insert(pos, LSTAR_ID)
    body = "\n            " + ", ".join("0x%08x" % v for v in ids) + "\n        "
    text = text[:array.start(2)] + body + text[array.end(2):]

    def shift(m):
        index = int(m.group(2))
        return "%s%d;" % (m.group(1), index + 1 if index >= pos else index)

    text = re.sub(r"(public static final int ColorStateListItem_\w+\s*=\s*)(\d+);", shift, text)
    first = re.search(r"public static final int ColorStateListItem_\w+\s*=", text)
    line = "public static final int ColorStateListItem_android_lStar = %d;\n        " % pos
    text = text[:first.start()] + line + text[first.start():]
    with open(r_java, "w", encoding="utf-8") as f:
        f.write(text)


def main():
    main_sources()
    res_root = os.path.join(TARGET, "aars", "res")
    shutil.rmtree(res_root, ignore_errors=True)
    packages = unpack_aars("main", os.path.join(TARGET, "classes"), res_root)
    unpack_aars("test", os.path.join(TARGET, "test-classes"), None)
    macros = collect_macros(res_root)
    res_dirs = [os.path.join(BASE, "src/main/res")]
    for res in sorted(glob.glob(os.path.join(res_root, "*", "res"))):
        rewrite_res(res, macros)
        res_dirs.append(res)

    gen = os.path.join(TARGET, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    manifest = os.path.join(BASE, "src/main/AndroidManifest.xml")
    extra = sorted(set(packages + LIBRARY_PACKAGES) - {APP_PACKAGE})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK_RES]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["--custom-package", APP_PACKAGE, "--extra-packages", ":".join(extra),
            "-J", gen, "-F", apk, "--output-text-symbols", os.path.join(TARGET, "aars")]
    subprocess.run(cmd, check=True)
    for r_java in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        add_lstar(r_java)

    config_dir = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
