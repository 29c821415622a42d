#!/usr/bin/env python3
"""R classes for the AAR packages, small: aapt writes R for the app (every AAR's resources merged in);
here each of its nested classes is opened for extension, and each AAR package whose R.txt is not
empty gets an R whose nested classes extend the app's, so library code reads the merged values.
androidx.core's R.styleable.ColorStateListItem_android_lStar is aliased to its app:lStar.
Usage: library-r.py R_DIR AAR_DIR APP_PACKAGE"""
import os, re, sys

rdir, aars, app = sys.argv[1:4]
app_r = os.path.join(rdir, *app.split('.'), 'R.java')
text = open(app_r, encoding='utf-8').read()
text = re.sub(r'public static final class (\w+) \{', r'public static class \1 {', text)
text = re.sub(r'(public static final int ColorStateListItem_lStar = (\w+);)',
              r'\1 public static final int ColorStateListItem_android_lStar = \2;', text)
open(app_r, 'w', encoding='utf-8').write(text)
types = re.findall(r'public static class (\w+) \{', text)
for name in sorted(os.listdir(aars)):
    rtxt, manifest = os.path.join(aars, name, 'R.txt'), os.path.join(aars, name, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if package == app:
        continue
    out = os.path.join(rdir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    body = ''.join(f'    public static final class {t} extends {app}.R.{t} {{}}\n' for t in types)
    open(out, 'w', encoding='utf-8').write(f'package {package};\n\npublic final class R {{\n{body}}}\n')
