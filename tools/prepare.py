#!/usr/bin/env python3
"""Lays out what Maven compiles; build.sh runs it after the AARs are fetched.

1. Unpacks every AAR of target/aar/files and merges their classes (classes.jar and libs/*.jar)
   into target/aar/classes.jar, the one jar that the pom puts on the class paths.
2. Pins the ids that the first commit's R files give to the resources that src/main/res defines
   (target/generated-res/values/public.xml), and links src/main/res with the AARs' res through Debian's aapt: R.java for the app's package and,
   through --extra-packages, for every AAR's package and every package whose R the code names,
   into target/generated-sources/r, and the resource package target/resources.ap_ that Robolectric
   loads (src/test/resources/com/android/tools/test_config.properties).
3. Symlinks the sources of src/main/java and stubs/ under OUT (target/build-src), less the files
   that not-yet-built.txt lists; with --all, every file.

Usage: python3 tools/prepare.py [--all] [--out DIR]
"""
import collections, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAR = os.path.join(TARGET, "aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SOURCE_ROOTS = ["src/main/java", "stubs"]
APP_PACKAGE = "com.alroto.ozo.live"


def unpack_aars():
    files = sorted(f for f in os.listdir(os.path.join(AAR, "files")) if f.endswith(".aar"))
    merged = os.path.join(AAR, "classes.jar")
    stamp = os.path.join(AAR, "x", ".stamp")
    if os.path.exists(merged) and os.path.exists(stamp) and open(stamp).read() == "\n".join(files):
        return files
    shutil.rmtree(os.path.join(AAR, "x"), ignore_errors=True)
    seen = set()
    with zipfile.ZipFile(merged + ".tmp", "w", zipfile.ZIP_DEFLATED) as out:
        for f in files:
            dest = os.path.join(AAR, "x", f[:-4])
            with zipfile.ZipFile(os.path.join(AAR, "files", f)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")]
            libs = os.path.join(dest, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for info in z.infolist():
                        name = info.filename
                        # Kotlin finds a library's top-level functions through its .kotlin_module
                        if name in seen or name.endswith("/") or \
                                (name.startswith("META-INF/") and not name.endswith(".kotlin_module")):
                            continue
                        seen.add(name)
                        out.writestr(info, z.read(name))
    os.replace(merged + ".tmp", merged)
    open(stamp, "w").write("\n".join(files))
    return files


def code_r_packages():
    """Packages whose R the code names (`import P.R`, `import P.R$type`, `P.R.type.x`) or holds."""
    found = set()
    pattern = re.compile(r"(?:^import\s+((?:[a-z_]\w*\.)+)R(?:\$[a-z]+)?\b"
                         r"|\b((?:[a-z_]\w*\.){2,})R\.[a-z]+\.\w)", re.M)
    for base in SOURCE_ROOTS:
        for folder, _, names in os.walk(os.path.join(ROOT, base)):
            for n in names:
                if re.match(r"R(\$\w+)?\.java$", n):
                    found.add(os.path.relpath(folder, os.path.join(ROOT, base)).replace(os.sep, "."))
                elif n.endswith((".java", ".kt")):
                    with open(os.path.join(folder, n), encoding="utf-8", errors="replace") as f:
                        for m in pattern.finditer(f.read()):
                            pkg = (m.group(1) or m.group(2))[:-1]
                            if not pkg.startswith(("android.", "java.", "javax.")) and pkg != "android":
                                found.add(pkg)
    return found


def committed_ids():
    """(type, name) -> id, from the first commit's R files (R$type.java, R.java); the most common id
    where files disagree."""
    votes = collections.defaultdict(collections.Counter)
    number = re.compile(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;")
    for folder, _, names in os.walk(os.path.join(ROOT, "src/main/java")):
        for n in names:
            m = re.match(r"R(?:\$(\w+))?\.java$", n)
            if not m:
                continue
            text = open(os.path.join(folder, n), encoding="utf-8").read()
            if m.group(1):
                blocks = [(m.group(1), text)]
            else:
                blocks = re.findall(r"class\s+(\w+)\s*\{(.*?)\n\s*\}", text, re.S)
            for kind, body in blocks:
                for name, value in number.findall(body):
                    votes[(kind, name)][int(value, 0)] += 1
    return {key: counter.most_common(1)[0][0] for key, counter in votes.items()}


def defined_resources(res):
    """(type, name) of every resource that a res folder defines."""
    found = set()
    tags = {"string": "string", "color": "color", "dimen": "dimen", "bool": "bool", "integer": "integer",
            "array": "array", "string-array": "array", "integer-array": "array", "plurals": "plurals",
            "style": "style", "attr": "attr", "drawable": "drawable", "fraction": "fraction"}
    for folder in sorted(os.listdir(res)):
        kind = folder.split("-")[0]
        for n in os.listdir(os.path.join(res, folder)):
            text = open(os.path.join(res, folder, n), encoding="utf-8", errors="replace").read()
            found.update(("id", i) for i in re.findall(r"@\+id/(\w+)", text))
            if kind == "values":
                for tag, name in re.findall(r"<([\w-]+)\s[^>]*?name=\"([\w.]+)\"", text):
                    if tag in tags:
                        found.add((tags[tag], name.replace(".", "_")))
                found.update(re.findall(r"<item\s+type=\"(\w+)\"\s+name=\"(\w+)\"", text))
                found.update((kind2, name) for name, kind2 in
                             re.findall(r"<item\s+name=\"(\w+)\"\s+type=\"(\w+)\"", text))
            else:
                found.add((kind, n.split(".")[0]))
    return found


def pin_ids():
    """Writes public.xml: each resource of src/main/res keeps the id that the committed R gives it.
    aapt v1 gives attr the type byte 0x01, so a type committed at 0x01 (anim) is not pinned, and a
    type keeps one byte: the one most of its committed ids have."""
    ids = committed_ids()
    votes = collections.defaultdict(collections.Counter)
    for (kind, _), value in ids.items():
        votes[kind][(value >> 16) & 0xFF] += 1
    type_byte = {kind: counter.most_common(1)[0][0] for kind, counter in votes.items()}
    lines = []
    for kind, name in sorted(defined_resources(os.path.join(ROOT, "src/main/res"))):
        value = ids.get((kind, name))
        if value is None or (value >> 16) & 0xFF != type_byte[kind] or type_byte[kind] == 0x01:
            continue
        if kind == "id":
            lines.append(f'    <item type="id" name="{name}"/>')
        lines.append(f'    <public type="{kind}" name="{name}" id="0x{value:08x}"/>')
    out = os.path.join(TARGET, "generated-res", "values")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "public.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    return os.path.dirname(out)


def link_resources(files):
    packages = set()
    res_dirs = []
    for f in files:
        dest = os.path.join(AAR, "x", f[:-4])
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m:
                packages.add(m.group(1))
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
    packages |= code_r_packages()
    packages.discard(APP_PACKAGE)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-J", gen, "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", pin_ids(), "-S", os.path.join(ROOT, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(sorted(packages)),
            "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    subprocess.run(cmd, check=True)


def excluded(every):
    """The files of not-yet-built.txt; with every, only those out of the build for good."""
    out, for_good = set(), False
    for line in open(os.path.join(ROOT, "not-yet-built.txt"), encoding="utf-8"):
        line = line.strip()
        if line.startswith("#"):
            for_good = line.startswith("# Out of the build for good")
        elif line and (for_good or not every):
            out.add(line)
    return out


def lay_out_sources(out, every):
    skip = excluded(every)
    shutil.rmtree(out, ignore_errors=True)
    for base in SOURCE_ROOTS:
        top = os.path.join(ROOT, base)
        for folder, _, names in os.walk(top):
            for n in names:
                if not n.endswith((".java", ".kt")):
                    continue
                src = os.path.join(folder, n)
                rel = os.path.relpath(src, ROOT)
                if rel in skip:
                    continue
                dest = os.path.join(out, os.path.relpath(src, top))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if os.path.lexists(dest):
                    sys.exit(f"{rel} stands twice in the source roots")
                os.symlink(src, dest)


def main():
    every = "--all" in sys.argv
    out = os.path.join(TARGET, "build-src")
    if "--out" in sys.argv:
        out = os.path.abspath(sys.argv[sys.argv.index("--out") + 1])
    link_resources(unpack_aars())
    lay_out_sources(out, every)


if __name__ == "__main__":
    main()
