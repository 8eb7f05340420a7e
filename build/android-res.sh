#!/usr/bin/env bash
# Android resource/AAR step for a Maven build (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied every AAR to target/aar-files/).
#   0. each AAR unzipped to target/aars/<group.artifact-version>/
#   1. classes.jar (+ libs/*.jar) of every AAR -> target/classes (so kotlinc, javac, surefire see them)
#   2. AAR res/ copied, resource dirs for API > 29 dropped (aapt v1 only knows API 29 framework-res)
#   3. public.xml generated from the hand-written R.java (fixed ids), aapt v1 run twice
#      (pass 1 lists the defined resources, pass 2 forces the ids), R.java for every library package
#   4. target/test-classes/com/android/tools/test_config.properties for Robolectric
# Usage: android-res.sh <app package> [more hand-written R files; default: <pkg dir>/R.java and R$*.java]
set -euo pipefail
PKG=${1:?app package}; shift || true
BASE=$(pwd)
T=$BASE/target
AARS=$T/aars
OUT=$T/android
GEN=$T/generated-sources/aapt
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_API=${AAPT_MAX_API:-29}
RFILES=()
for f in "$@" src/main/java/${PKG//.//}/R.java src/main/java/${PKG//.//}/R\$*.java; do
  [ -f "$f" ] && RFILES+=("$f")
done

command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-res.sh: need Debian's aapt + framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1; }

rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/res" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# --- 0. unzip AARs ------------------------------------------------------------------------------
rm -rf "$AARS"; mkdir -p "$AARS"
for a in "$T"/aar-files/*.aar; do unzip -qo "$a" -d "$AARS/$(basename "$a" .aar)"; done

# --- 1. classes --------------------------------------------------------------------------------
for d in "$AARS"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? = 11 ]  # 11: nothing excluded
  done
done

# --- 2. library resources + packages ---------------------------------------------------------------
RES_ARGS=(); EXTRA=()
for d in "$AARS"/*/; do
  name=$(basename "$d")
  lp=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && [ -n "$lp" ] && [ "$lp" != "$PKG" ] && EXTRA+=("$lp")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$OUT/res/$name"
  # drop qualifiers -vNN with NN > MAX_API (values-v31, drawable-v30 ...)
  for q in "$OUT/res/$name"/*; do
    v=$(basename "$q" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    [ -n "$v" ] && [ "$v" -gt "$MAX_API" ] && rm -rf "$q"
  done
  # aapt2-isms aapt v1 rejects: <id name=".."/> tags, format= on android: attrs in declare-styleable
  find "$OUT/res/$name" -path '*/values*' -name '*.xml' -exec sed -E -i \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
  # API 31+ framework attrs that API 29 framework-res lacks (androidx.core >= 1.7 color lists)
  { grep -rlE 'android:lStar' "$OUT/res/$name" || true; } | xargs -r sed -E -i -e 's/android:lStar="[^"]*"//g' -e 's#<attr name="android:lStar"[^>]*/>##g'
  RES_ARGS+=(-S "$OUT/res/$name")
done

# app manifest: aapt v1 needs package=; Gradle-style manifests often lack it
if grep -q 'package="' src/main/AndroidManifest.xml; then cp src/main/AndroidManifest.xml "$OUT/AndroidManifest.xml"
else sed "0,/<manifest\b/s//<manifest package=\"$PKG\"/" src/main/AndroidManifest.xml > "$OUT/AndroidManifest.xml"; fi
# Robolectric reads min/target SDK from this manifest: Gradle-style manifests lack <uses-sdk>
grep -q '<uses-sdk' "$OUT/AndroidManifest.xml" || sed -i "0,/<application\b/s//<uses-sdk android:minSdkVersion=\"${MIN_SDK:-21}\" android:targetSdkVersion=\"${TARGET_SDK:-35}\" \/>\n    <application/" "$OUT/AndroidManifest.xml"
APP_RES=(); [ -d src/main/res ] && APP_RES=(-S src/main/res)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA_PKGS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)

run_aapt() { # $1 = output dir; rest = extra -S
  local o=$1; shift
  mkdir -p "$o/java"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK" \
    "$@" "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" \
    --extra-packages "$EXTRA_PKGS" \
    -J "$o/java" --output-text-symbols "$o" -F "$o/resources.ap_"
}

# --- 3. fixed ids -----------------------------------------------------------------------------------
run_aapt "$OUT/pass1"
if [ ${#RFILES[@]} -gt 0 ]; then
  mkdir -p "$OUT/public/values"
  # resource names with dots (styles) appear with '_' in R.java: map them back
  find src/main/res "$OUT/res" -path '*/values*' -name '*.xml' -print0 2>/dev/null \
    | xargs -0 grep -oh '<[a-z-]* name="[^":]*\.[^":]*"' | sed 's/.*name="\([^"]*\)"/\1/' | sort -u \
    | awk '{k=$0; gsub(/\./,"_",k); print k" "$0}' > "$OUT/dotted.txt"
  # fixed.txt: "type name 0x7fTTEEEE" for every R.java field whose resource exists
  cat "${RFILES[@]}" | awk -v defined="$OUT/pass1/R.txt" -v dotted="$OUT/dotted.txt" '
    BEGIN { while ((getline l < defined) > 0) { split(l,a," "); if (a[1]=="int") def[a[2]" "a[3]]=1 }
            while ((getline l < dotted) > 0) { split(l,a," "); dot[a[1]]=a[2] } }
    { line=$0
      if (match(line, /class +R\$[A-Za-z_]+/)) { c=substr(line,RSTART,RLENGTH); sub(/class +R\$/,"",c); type=c }
      else if (match(line, /class +[a-z_]+ *\{/)) { c=substr(line,RSTART,RLENGTH); sub(/class +/,"",c); sub(/ *\{/,"",c); type=c }
      if (type=="" || type=="styleable") next
      if (match(line, /int +[A-Za-z0-9_]+ *= *(0[xX][0-9a-fA-F]+|[0-9]+) *;/)) {
        d=substr(line,RSTART,RLENGTH); sub(/^int +/,"",d); sub(/ *;$/,"",d)
        n=d; sub(/ *=.*/,"",n); v=d; sub(/.*= */,"",v)
        if (v ~ /^0[xX]/) id=tolower(v); else id=sprintf("0x%08x", v+0)
        if (!((type" "n) in def)) { if (miss++ < 20) printf "android-res.sh: no resource %s/%s (R.java id %s not forced)\n", type, n, id > "/dev/stderr"; next }
        nm=((n in dot) && type=="style") ? dot[n] : n
        print type, nm, id; ok++ }
    }
    END { printf "android-res.sh: %d fixed ids, %d ids of R.java not defined in res (ignored)\n", ok, miss > "/dev/stderr" }
  ' > "$OUT/fixed.txt"
  # aapt v1 aborts unless type 0x01 is attr ("First type is not attr!"); aapt2 apps have anim=0x01.
  # Then build with type X (wants 0x01) and attr swapped, and swap back in the binary (ResTypeRemap).
  X=$(awk '$1!="attr" && substr($3,5,2)=="01" {print $1; exit}' "$OUT/fixed.txt")
  SWAP=""; Y=""
  if [ -n "$X" ]; then
    Y=$(awk '$1=="attr" {print substr($3,5,2); exit}' "$OUT/fixed.txt")
    if [ -z "$Y" ]; then  # no attr forced: park attr on the first free type id
      Y=$(awk '{u[substr($3,5,2)]=1} END {for (i=2;i<255;i++) { h=sprintf("%02x",i); if (!(h in u)) {print h; exit} }}' "$OUT/fixed.txt")
      awk -v y="$Y" '$1=="int" && $2=="attr" {print "attr", $3, "0x7f" y "0000"; exit}' "$OUT/pass1/R.txt" >> "$OUT/fixed.txt"
    fi
    SWAP="0x01=0x$Y,0x$Y=0x01"
  fi
  awk -v X="$X" -v Y="$Y" 'BEGIN { print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" }
    { id=$3; if (X!="" && $1==X) id="0x7f" Y substr(id,7); else if (X!="" && $1=="attr") id="0x7f01" substr(id,7)
      if ($1=="id") printf "  <item type=\"id\" name=\"%s\"/>\n", $2  # @+id/ ids are defined too late for <public>
      printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, $2, id }
    END { print "</resources>" }' "$OUT/fixed.txt" > "$OUT/public/values/public.xml"
  run_aapt "$OUT/final" -S "$OUT/public"
  # the app's own R is hand-written: keep only the library packages' R
  rm -f "$OUT/final/java/${PKG//.//}/R.java"
  if [ -n "$SWAP" ]; then
    "${JAVA_HOME:-/usr}/bin/java" "$BASE/build/ResTypeRemap.java" "$SWAP" \
      "$OUT/final/resources.ap_" "$OUT/final/remapped.ap_" "$OUT/final/java" "$OUT/final/R.txt"
    mv "$OUT/final/remapped.ap_" "$OUT/final/resources.ap_"
  fi
else
  run_aapt "$OUT/final"
fi
# androidx.core >= 1.7 code reads R.styleable.ColorStateListItem_android_lStar (dropped above): alias it
for f in $(grep -rlE 'int ColorStateListItem_lStar *=' "$OUT/final/java" || true); do
  grep -q 'ColorStateListItem_android_lStar' "$f" || sed -E -i 's/(public static final int ColorStateListItem_lStar *= *[0-9]+;)/\1\n        public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;/' "$f"
done
cp -r "$OUT/final/java/." "$GEN/"
cp "$OUT/final/resources.ap_" "$OUT/resources.ap_"

# --- 4. Robolectric build-system API ------------------------------------------------------------
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
echo "android-res.sh: $(ls "$AARS" | wc -l) AARs, R for: $EXTRA_PKGS"
