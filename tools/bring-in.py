#!/usr/bin/env python3
"""Takes out of not-yet-built.txt every listed file that the last full compile
(target/full-compile/report.txt) found no error in, then builds; the files that fail, and those
that fail only because they need a file still listed, go back on the list, and so do files in the
build that fail, until the build passes.

Usage: python3 tools/full-compile.py && python3 tools/bring-in.py
"""
import os, re, subprocess

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "not-yet-built.txt")


def read_list():
    return open(LIST, encoding="utf-8").read().splitlines()


def main():
    report = os.path.join(ROOT, "target", "full-compile", "report.txt")
    with_errors = {line.split("\t")[1] for line in open(report, encoding="utf-8") if not line.startswith("\t")}
    lines = read_list()
    for_good = False
    candidates = set()
    for line in lines:
        if line.startswith("#"):
            for_good = line.startswith("# Out of the build for good")
        elif line and not for_good and line not in with_errors:
            candidates.add(line)
    taken = set(candidates)
    while True:
        open(LIST, "w", encoding="utf-8").write("\n".join(l for l in lines if l not in taken) + "\n")
        log = subprocess.run(["./build.sh", "-q", "compile"], cwd=ROOT, capture_output=True, text=True)
        if log.returncode == 0:
            break
        failed = set()
        for path in re.findall(r"target/build-src/(\S+?\.(?:kt|java))", log.stdout + log.stderr):
            for base in ("src/main/java/", "stubs/"):
                if os.path.exists(os.path.join(ROOT, base + path)):
                    failed.add(base + path)
        if not failed or any(p.startswith("stubs/") for p in failed):
            print(log.stdout[-3000:])
            raise SystemExit("the build fails in stubs/ or in a way that names no file")
        # A file already in the build that fails goes (back) on the list, like one just taken out.
        lines += sorted(failed - taken)
        taken -= failed
    print(f"{len(taken)} files came into the build")


if __name__ == "__main__":
    main()
