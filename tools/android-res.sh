#!/bin/bash
# Links the app's resources (src/main/res, src/main/AndroidManifest.xml) with those of every AAR
# (Debian's aapt2, against Debian's framework-res.apk, API 29):
# writes the R classes of the app's packages and of every AAR package into target/r.jar,
# the linked table into target/resources.ap_, and points Robolectric at it
# (target/test-classes/com/android/tools/test_config.properties).
# Usage: tools/android-res.sh <basedir> <build dir>
set -euo pipefail
B=$1; T=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$T/aar" "$T/res-flat" "$T/test-classes/com/android/tools"
for f in "$T"/aar-files/*.aar; do   # unpack each AAR once into target/aar/NAME
  d="$T/aar/$(basename "$f" .aar)"
  [ -d "$d" ] && continue
  unzip -q -o "$f" -d "$d"
  [ -d "$d/res" ] || continue
  # framework-res.apk is API 29: drop newer qualifier folders and attributes it does not know
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  python3 - "$d/res" <<'PY'
import re, sys, pathlib
res = pathlib.Path(sys.argv[1]); vx = res / 'values/values.xml'
if vx.exists():
    text = vx.read_text()
    # Debian's aapt2 (Android 10) knows no <macro>: put each macro's value in place of @macro/NAME
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    vx.write_text(text)
    for f in res.rglob('*.xml'):
        t = f.read_text()
        if '@macro/' in t:
            f.write_text(re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t))
PY
done
pkgs=(); flats=()
for d in "$T"/aar/*/; do
  n=$(basename "$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ]; then
    [ "$T/res-flat/$n.zip" -nt "$d/res" ] || aapt2 compile --dir "$d/res" -o "$T/res-flat/$n.zip"
    flats+=(-R "$T/res-flat/$n.zip")
  fi
done
# the packages whose R the app's code imports; every R carries the same ids, as in a merged app
pkgs+=($(cat "$B/tools/r-packages.txt"))
if [ ! -f "$T/r.jar" ] || [ -n "$(find "$T/res-flat" "$B/src/main/res" "$B/src/main/assets" "$B/src/main/AndroidManifest.xml" "$B/tools/r-packages.txt" -newer "$T/r.jar" | head -1)" ]; then
  rm -rf "$T/generated-sources/r" "$T/r-classes"; mkdir -p "$T/generated-sources/r" "$T/r-classes"
  aapt2 compile --dir "$B/src/main/res" -o "$T/res-flat/app.zip"
  aapt2 link -I "$FRAMEWORK" --manifest "$B/src/main/AndroidManifest.xml" -o "$T/resources.ap_" \
    --java "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --auto-add-overlay \
    --no-version-vectors --non-final-ids -A "$B/src/main/assets" "${flats[@]}" -R "$T/res-flat/app.zip"
  # androidx.core reads android:lStar (API 31) of ColorStateListItem, which framework-res.apk lacks:
  # put it back into that styleable of every R class, with the id it has at run time
  python3 - "$T/generated-sources/r" <<'PY'
import re, sys, pathlib
L_STAR = 0x01010647
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    t = f.read_text()
    m = re.search(r'public static final int\[\] ColorStateListItem=\{\s*([^}]*)\};', t)
    if not m or 'ColorStateListItem_android_lStar' in t:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
    pos = sum(1 for i in ids if i < L_STAR)
    ids.insert(pos, L_STAR)
    t = t[:m.start(1)] + ', '.join('0x%08x' % i for i in ids) + '\n    ' + t[m.end(1):]
    t = re.sub(r'(public static int ColorStateListItem_\w+=)(\d+);',
               lambda n: n.group(1) + str(int(n.group(2)) + (int(n.group(2)) >= pos)) + ';', t)
    t = t.replace('public static final int[] ColorStateListItem={',
                  'public static int ColorStateListItem_android_lStar=%d;\n    public static final int[] ColorStateListItem={' % pos)
    f.write_text(t)
PY
  # the R classes hold every id of the linked table: compile them once, here (not final, so no
  # class keeps an id that a later link has moved)
  javac -nowarn -encoding UTF-8 -d "$T/r-classes" $(find "$T/generated-sources/r" -name R.java)
  (cd "$T/r-classes" && jar cf "$T/r.jar" .)
fi
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.Zaltalin.TgApp\n' \
  "$T/resources.ap_" "$B/src/main/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"
