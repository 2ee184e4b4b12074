#!/usr/bin/env python3
"""git merge driver for not-yet-built.txt: a set merge. A line stays if no side removed it; a line
either side added comes in. Section headers keep ours' order; added lines go to the end."""
import sys
O, A, B = sys.argv[1:4]
read = lambda p: open(p, encoding="utf-8").read().splitlines()
base, ours, theirs = read(O), read(A), read(B)
sb, so, st = set(base), set(ours), set(theirs)
out = [l for l in ours if (l in sb and l in st) or l not in sb]
seen = set(out)
out += [l for l in theirs if l not in sb and l not in seen]
open(A, "w", encoding="utf-8").write("\n".join(out) + "\n")
