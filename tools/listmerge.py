#!/usr/bin/env python3
"""git merge driver for not-yet-built.txt: a set merge. A line stays if no side removed it; a line
either side added comes in. A line that one side moved to another section goes there. Section
headers keep ours' order; added lines go to the end of their section."""
import sys
O, A, B = sys.argv[1:4]
read = lambda p: open(p, encoding="utf-8").read().splitlines()
base, ours, theirs = read(O), read(A), read(B)
sb, so, st = set(base), set(ours), set(theirs)


def sections(lines):
    where, header = {}, ""
    for l in lines:
        if l.startswith("#"):
            header = l
        else:
            where[l] = header
    return where


wb, wo, wt = sections(base), sections(ours), sections(theirs)
keep = [l for l in ours if not l.startswith("#") and ((l in sb and l in st) or l not in sb)]
keep += [l for l in theirs if not l.startswith("#") and l not in sb and l not in so]
place = {}
for l in keep:
    moved_by_theirs = l in wt and wt[l] != wb.get(l, wt[l]) and wo.get(l) == wb.get(l)
    place[l] = wt[l] if moved_by_theirs or l not in wo else wo[l]
headers = [l for l in ours if l.startswith("#")]
out = [l for l in keep if place[l] == ""]
for h in headers:
    out.append(h)
    out += [l for l in keep if place[l] == h]
open(A, "w", encoding="utf-8").write("\n".join(out) + "\n")
