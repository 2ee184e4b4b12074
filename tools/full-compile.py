#!/usr/bin/env python3
"""Compiles every source file (less those that not-yet-built.txt puts out of the build for good) and reports the errors by file.

Kotlin: kotlinc (through the pom's kotlin plugin) over all of src/main/java and stubs/, which
reads the Java files too. Java: javac over the Java files alone, leaving out, while the Kotlin has errors,
the errors that only come from Kotlin classes (kotlinc stops before javac, so those classes are not
compiled yet); once the Kotlin compiles, javac reads its classes and every error is shown.
Writes target/full-compile/report.txt (one line a file: errors, path) and prints the totals, and
the totals of each part where ../shared/parts exists.

Usage: python3 tools/full-compile.py [PATH-PREFIX|PART ...]   (these narrow what is printed; a PART
is a name of ../shared/parts)
"""
import collections, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "target", "full-compile")
SRC = os.path.join(OUT, "src")


def run(cmd, log):
    with open(log, "w") as f:
        return subprocess.run(cmd, cwd=ROOT, stdout=f, stderr=subprocess.STDOUT).returncode


def real(path):
    """target/full-compile/src/a/B.kt -> src/main/java/a/B.kt (or stubs/a/B.kt)."""
    return os.path.relpath(os.path.realpath(path), ROOT)


def kotlin_names():
    names, packages = set(), set()
    decl = re.compile(r"^\s*(?:[a-z]+\s+)*(?:class|object|interface)\s+(\w+)", re.M)
    for folder, _, files in os.walk(SRC):
        for n in files:
            if n.endswith(".kt"):
                text = open(os.path.join(folder, n), encoding="utf-8", errors="replace").read()
                names.update(decl.findall(text))
                names.add(n[:-3] + "Kt")
                m = re.search(r"^package\s+([\w.]+)", text, re.M)
                if m:
                    packages.add(m.group(1))
    return names, packages


def main():
    os.makedirs(OUT, exist_ok=True)
    subprocess.run([sys.executable, "tools/prepare.py", "--all", "--out", SRC], cwd=ROOT, check=True)
    cp_file = os.path.join(OUT, "classpath.txt")
    run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cp_file], os.path.join(OUT, "cp.log"))
    errors = collections.defaultdict(list)

    klog = os.path.join(OUT, "kotlin.log")
    shutil.rmtree(os.path.join(OUT, "kotlin-classes"), ignore_errors=True)
    run(["mvn", "-B", "kotlin:compile@compile", "-Dbuild.src=" + SRC,
         "-Dbuild.out=" + os.path.join(OUT, "kotlin-classes")], klog)
    seen = set()
    for line in open(klog, encoding="utf-8", errors="replace"):
        m = re.match(r"\[ERROR\] (/\S+\.(?:kt|java)): ?[\[(](\d+), ?(\d+)[\])] (.*)", line.rstrip())
        if m and (m.group(1), m.group(2), m.group(3), m.group(4)) not in seen:
            seen.add((m.group(1), m.group(2), m.group(3), m.group(4)))
            errors[real(m.group(1))].append(f"kotlin {m.group(2)}:{m.group(3)} {m.group(4)}")

    java_files = [os.path.join(d, n) for d, _, fs in os.walk(SRC) for n in fs if n.endswith(".java")]
    java_files += [os.path.join(d, n) for d, _, fs in os.walk(os.path.join(ROOT, "target/generated-sources/r"))
                   for n in fs if n.endswith(".java")]
    args = os.path.join(OUT, "javac.args")
    open(args, "w").write("\n".join(java_files))
    jlog = os.path.join(OUT, "javac.log")
    run(["javac", "-d", os.path.join(OUT, "java-classes"), "-cp", os.path.join(OUT, "kotlin-classes") + os.pathsep + open(cp_file).read().strip(),
         "-encoding", "UTF-8", "-proc:none", "-nowarn", "-Xmaxerrs", "1000000", "-Xmaxwarns", "0",
         "-XDshould-stop.ifError=FLOW", "-XDshould-stop.at=FLOW", "@" + args], jlog)
    kt_names, kt_packages = kotlin_names()
    kotlin_ok = not any(e.startswith("kotlin") for v in errors.values() for e in v)
    blocks, current = [], None
    for line in open(jlog, encoding="utf-8", errors="replace"):
        m = re.match(r"(/\S+\.java):(\d+): error: (.*)", line.rstrip())
        if m:
            current = [m.group(1), m.group(2), m.group(3), ""]
            blocks.append(current)
        elif current is not None:
            current[3] += line
    for path, line_no, message, rest in blocks:
        text = message + "\n" + rest
        sym = re.findall(r"(?:symbol|location):\s+(?:static )?(?:class|interface|variable|method)?\s*([\w.]+)", text)
        pkg = re.match(r"package ([\w.]+) does not exist", message)
        if not kotlin_ok and (any(s.split(".")[-1] in kt_names for s in sym) or (pkg and pkg.group(1) in kt_packages)):
            continue
        errors[real(path)].append(f"java {line_no} {message}")

    with open(os.path.join(OUT, "report.txt"), "w") as f:
        for path in sorted(errors):
            f.write(f"{len(errors[path])}\t{path}\n")
            for e in errors[path]:
                f.write(f"\t{e}\n")
    prefixes, parts = [], os.path.join(ROOT, "..", "shared", "parts")
    for arg in sys.argv[1:]:
        part = os.path.join(parts, arg + ".txt")
        prefixes += [l.strip() for l in open(part) if l.strip()] if os.path.exists(part) else [arg]
    all_files = [real(os.path.join(d, n)) for d, _, fs in os.walk(SRC) for n in fs]
    shown = [p for p in sorted(errors) if not prefixes or p.startswith(tuple(prefixes))]
    for p in shown:
        print(f"{len(errors[p]):5d} {p}")
    total = sum(len(v) for v in errors.values())
    print(f"TOTAL: {total} errors in {len(errors)} of {len(all_files)} files "
          f"(kotlin {sum(1 for v in errors.values() for e in v if e.startswith('kotlin'))}, "
          f"java {sum(1 for v in errors.values() for e in v if e.startswith('java'))}); "
          f"details in {os.path.relpath(OUT, ROOT)}/report.txt")
    if os.path.isdir(parts):
        for name in sorted(os.listdir(parts)):
            files = [l.strip() for l in open(os.path.join(parts, name)) if l.strip()]
            bad = [p for p in files if p in errors]
            print(f"part {name[:-4]:15s} {len(bad):4d} of {len(files):4d} files with errors, "
                  f"{sum(len(errors[p]) for p in bad)} errors")


if __name__ == "__main__":
    main()
