#!/usr/bin/env python3
"""Copies each AAR's res (target/aars/NAME/res) to OUT/NAME in a form Debian's aapt (v1) reads:
aapt2-only <id name=.../> becomes <item type="id" .../>; <macro>s are inlined where @macro/ names
them; folders for API 30 and later (whose framework names that API 29 framework-res lacks) are left
out; @id/ in a layout becomes @+id/ (aapt reads files in one pass); android:lStar (unknown to the API 29 framework-res) is dropped; a format given again to an
android: attribute is dropped; a dimen given in % becomes an item of fraction format.  Usage: aar-res.py AAR_DIR OUT_DIR"""
import os, re, shutil, sys

aars, out = sys.argv[1], sys.argv[2]
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros, files = {}, []
for name in sorted(os.listdir(aars)):
    res = os.path.join(aars, name, 'res')
    if not os.path.isdir(res):
        continue
    for root, _, names in os.walk(res):
        if re.search(r'-v(3\d)\b', os.path.basename(root)):
            continue
        for f in names:
            src = os.path.join(root, f)
            dst = os.path.join(out, name, os.path.relpath(src, res))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(src, dst)
                continue
            text = open(src, encoding='utf-8').read()
            if os.path.basename(root).startswith('values'):
                for m in MACRO.finditer(text):
                    macros[m.group(1)] = m.group(2).strip()
                text = MACRO.sub('', text)
                text = re.sub(r'<dimen name="([^"]*)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = re.sub(r'<id name="([^"]*)" ?/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr name="android:lStar" ?/>', '', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            files.append((dst, text))
for dst, text in files:
    for _ in range(3):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    open(dst, 'w', encoding='utf-8').write(text)
