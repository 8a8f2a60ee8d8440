#!/usr/bin/env bash
# Runs before javac (Maven's generate-sources phase): unpacks the AARs that maven-dependency-plugin
# copied into a folder javac and surefire read, then has Debian's aapt make R and the resource
# package that Robolectric reads (binary resources mode).
set -euo pipefail
base=$1; target=$2
aar=$target/aar; gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen"
res=(); pkgs=()
for f in "$aar"/*.aar; do
  n=$(basename "$f" .aar); d=$aar/$n
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  out=$target/classes; [ "$n" = monitor ] && out=$target/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$n" = monitor ] && continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
# com.zalrera.base: the app's own base package reads its styleables from an R of its own.
extra=$(IFS=:; echo "${pkgs[*]}:com.zalrera.base")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  -F "$target/resources.ap_" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zalrera.android
P
