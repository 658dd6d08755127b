#!/usr/bin/env python3
"""Lay out the sources that the build compiles: src/main/java and stubs/, less the files named
in out-of-build.txt (one path a line, from the project root), as hard links under the given folder.
usage: tools/in-build.py <target folder>     (called by the pom in generate-sources)"""
import os, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.abspath(sys.argv[1])
listed = os.path.join(root, "out-of-build.txt")
left_out = set()
if os.path.exists(listed):
    left_out = {l.strip() for l in open(listed, encoding="utf-8") if l.strip() and not l.startswith("#")}
shutil.rmtree(out, ignore_errors=True)
count = 0
for top in ("src/main/java", "stubs"):
    base = os.path.join(root, top)
    for d, _, files in os.walk(base):
        for f in files:
            if not f.endswith((".java", ".kt")):
                continue
            src = os.path.join(d, f)
            rel = os.path.relpath(src, root)
            if rel in left_out:
                continue
            dst = os.path.join(out, os.path.relpath(src, base))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            try:
                os.link(src, dst)
            except OSError:
                shutil.copyfile(src, dst)
            count += 1
print(f"in-build: {count} source files, {len(left_out)} left out (out-of-build.txt)")
