#!/bin/bash
# Build step (run by maven-antrun in generate-sources): unpacks the AAR dependencies onto the
# class paths and has aapt make R and the resource package that Robolectric reads.
set -e
BUILD="$1"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$BUILD/classes" "$BUILD/test-classes/com/android/tools" "$BUILD/aar-x" "$BUILD/generated-sources/r"
RES_ARGS=()
PKGS=()
for aar in "$BUILD"/aars/main/*.aar "$BUILD"/aars/test/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$BUILD/aar-x/$name"
  main=no; [ -f "$BUILD/aars/main/$name.aar" ] && main=yes
  [ $main = yes ] && [ "$aar" != "$BUILD/aars/main/$name.aar" ] && continue
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    dest="$BUILD/test-classes"; [ $main = yes ] && dest="$BUILD/classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/*' -d "$dest" || [ $? -eq 11 ]; fi
    done
  fi
  [ $main = yes ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
mkdir -p "$ROOT/src/main/assets"
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${RES_ARGS[@]}" \
  -A "$ROOT/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$BUILD/generated-sources/r" ${EXTRA:+--extra-packages "$EXTRA"} -F "$BUILD/resources.ap_"
echo "android_resource_apk=$BUILD/resources.ap_" > "$BUILD/test-classes/com/android/tools/test_config.properties"
