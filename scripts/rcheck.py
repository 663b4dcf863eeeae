#!/usr/bin/env python3
"""Keeps the hand-written R.java's ids: `public` prints a public.xml pinning each R.java resource that
aapt's R.txt shows defined; `check` fails when a defined resource's id differs from R.java's."""
import re, sys

def rjava(path):
    out, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m:
            kind = m.group(1)
        m = re.search(r"public static (?:final )?int (\w+) = (-?\d+);", line)
        if m and kind:
            out[(kind, m.group(1))] = int(m.group(2)) & 0xFFFFFFFF
    return out

def rtxt(path):
    out = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split()
        if len(parts) == 4 and parts[0] == "int":
            out[(parts[1], parts[2])] = int(parts[3], 16)
    return out

mode, want, have = sys.argv[1], rjava(sys.argv[2]), rtxt(sys.argv[3])
if mode == "public":
    print("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>")
    for (kind, name), value in sorted(want.items()):
        if (kind, name) in have:
            print(f'  <public type="{kind}" name="{name}" id="0x{value:08x}"/>')
    print("</resources>")
else:
    bad = [f"{k}.{n}: R.java {v:#x}, aapt {have[(k, n)]:#x}"
           for (k, n), v in sorted(want.items()) if (k, n) in have and have[(k, n)] != v]
    missing = sorted(f"{k}.{n}" for (k, n) in want if (k, n) not in have)
    if missing:
        print(f"R.java: {len(missing)} of {len(want)} resources not defined in res yet")
    if bad:
        sys.exit("R.java ids differ from aapt's:\n" + "\n".join(bad))
