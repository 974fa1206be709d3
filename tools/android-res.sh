#!/usr/bin/env bash
# Android resources without Gradle: explodes the AARs that Maven resolved, rewrites their
# resources for Debian's aapt (v1, API-29 framework), runs aapt for R and the resource APK,
# writes one R class per library package, unpacks the AARs' classes for javac and the tests,
# and writes the properties file that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
A=target/android
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.bmicalculator.bmiindex.lossweight
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p $A/x

# Rewrites what aapt v1 rejects in library resources; done once per exploded AAR.
sanitize() {
  local res=$1/res
  [ -d "$res" ] || return 0
  find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)\?$' -exec rm -rf {} +
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[^<]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[A-Za-z]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# The AARs: main ones (pom order, dependents first), then the test-only ones.
IFS=: read -r -a MAIN <<<"$(cat $A/aars-main.txt)"
IFS=: read -r -a ALL <<<"$(cat $A/aars-test.txt)"
explode() {
  local d=$A/x/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$1")
    sanitize "$d"; touch "$d/.done"
  fi
  echo "$d"
}

STAMP=$A/stamp
SET=$(cat $A/aars-main.txt $A/aars-test.txt)
if [ ! -f $STAMP ] || [ "$(cat $STAMP)" != "$SET" ]; then
  # The AAR set changed: start the classes afresh.
  rm -rf target/classes target/test-classes
  mkdir -p target/classes target/test-classes
  for aar in "${ALL[@]}"; do
    d=$(explode "$aar")
    case ":$(cat $A/aars-main.txt):" in *":$aar:"*) out=target/classes ;; *) out=target/test-classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd $out && jar xf "$OLDPWD/$j")
    done
    rm -rf $out/META-INF
  done
  echo "$SET" > $STAMP
  rm -f $A/resources.apk
fi

# Up to date?
if [ -f $A/resources.apk ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml tools -newer $A/resources.apk 2>/dev/null)" ]; then
  echo "android resources up to date"; exit 0
fi

RES=(-S src/main/res)
for aar in "${MAIN[@]}"; do
  d=$(explode "$aar")
  [ -d "$d/res" ] && RES+=(-S "$d/res")
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $A/r && mkdir -p $A/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${RES[@]}" "${ASSETS[@]}" \
  -J $A/r --output-text-symbols $A -F $A/resources.apk

# One R per library package, holding that library's own symbols with the app's ids.
for aar in "${MAIN[@]}"; do
  d=$(explode "$aar")
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != $APP_PACKAGE ] || continue
  out=$A/r/$(echo "$pkg" | tr . /)/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -f tools/gen-r.awk $A/R.txt "$d/R.txt" > "$out"
done

mkdir -p $A/test-resources/com/android/tools
cat > $A/test-resources/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$A/resources.apk
android_custom_package=$APP_PACKAGE
EOF
