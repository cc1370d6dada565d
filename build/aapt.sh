#!/usr/bin/env bash
# Makes R.java for the app and each library package, and the resource APK that Robolectric loads.
# Unpacks each AAR first: its classes go to target/classes, its res/ to aapt.
# $1: folder for the unpacked AARs, $2: folder for R.java, $3: target folder
set -euo pipefail
aars=$1; gen=$2; target=$3; root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$gen" "$target/test-classes/com/android/tools" "$target/classes"
for f in "$target"/aar-files/*.aar; do
  d="$aars/$(basename "$f" .aar)"
  [ -d "$d" ] && continue
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$target/classes" -x 'META-INF/*' || [ $? -eq 11 ]
  done
done
res=(); pkgs=()
for d in "$aars"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  --extra-packages "$extra:com.yalantis.ucrop:com.luck.picture.lib" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/res.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$target/res.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.obvelix.exercise
P
