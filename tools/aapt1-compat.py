#!/usr/bin/env python3
"""Rewrite AAR res/ folders (built for aapt2) so that Debian's aapt (aapt1) accepts them.
usage: aapt1-compat.py RES_DIR...   (edits in place; run on copies under target/ only)"""
import os, re, sys

ATTR = re.compile(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)

def dedupe_styleable(m):
    seen, out, pos = set(), [], 0
    body = m.group(2)
    for a in ATTR.finditer(body):
        out.append(body[pos:a.start()])
        if a.group(1) not in seen:
            seen.add(a.group(1)); out.append(a.group(0))
        pos = a.end()
    out.append(body[pos:])
    return m.group(1) + "".join(out) + m.group(3)

def fix_values(text):
    # aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    # aapt2-only elements
    text = re.sub(r'<(macro|overlayable|staging-public-group|staging-public-group-final|public-group)\b.*?</\1>', '', text, flags=re.S)
    # <attr format=".." name="android:x"/> re-declares a framework attr: keep only the reference
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    # the same attr twice in one declare-styleable
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', dedupe_styleable, text, flags=re.S)
    return text

# attributes newer than the framework aapt links against (Debian's framework-res.apk is API 29)
NEWER_ATTRS = os.environ.get("AAPT1_DROP_ATTRS", "lStar").split(",")

def drop_new_attrs(text):
    for a in filter(None, NEWER_ATTRS):
        text = re.sub(r'<attr\s+name="android:%s"\s*/>' % a, '', text)
        text = re.sub(r'\s+android:%s="[^"]*"' % a, '', text)
        text = re.sub(r'<item\s+name="android:%s">[^<]*</item>' % a, '', text)
    return text

for res in sys.argv[1:]:
    for root, _, files in os.walk(res):
        values = os.path.basename(root).startswith("values")
        for f in files:
            if f.endswith(".xml"):
                p = os.path.join(root, f)
                t = open(p, encoding="utf-8").read()
                n = drop_new_attrs(fix_values(t) if values else t)
                if os.path.basename(root).startswith("layout"):
                    # aapt2 takes a reference to an id declared later in the file; aapt1 needs @+id
                    n = n.replace('="@id/', '="@+id/')
                if n != t:
                    open(p, "w", encoding="utf-8").write(n)
