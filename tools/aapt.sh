#!/bin/bash
# The resource step of an Android build, run by Maven in generate-sources: puts every unpacked
# AAR's classes where compile and test see them, makes R.java for the app and each library
# package with Debian's aapt, the resources apk, and the config that tells Robolectric where
# they are.
set -eu
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars" "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/aar-res" "$T/generated-sources/r" "$T/classes/com/android/tools"
for file in "$T"/aar-files/*.aar; do
  unzip -qo "$file" -d "$T/aars/$(basename "$file" .aar)"
done

res=()
pkgs=()
for aar in "$T"/aars/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/classes.jar" ]; then
    unzip -qo "$aar/classes.jar" -d "$T/classes"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$aar/res" ]; then
    cp -r "$aar/res" "$T/aar-res/$name"
    # This aapt reads no <id name="x"/>; the same id as an item it does read.
    grep -rl '<id name=' "$T/aar-res/$name" | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
    res+=(-S "$T/aar-res/$name")
  fi
done

rm -f "$T/classes/module-info.class"

assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

{
  echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$PWD/$T/resources.ap_"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$PWD/src/main/assets"; fi
  echo "android_custom_package=com.cytatec.texttospeech.alllanguagesvoicetranslator"
} > "$T/classes/com/android/tools/test_config.properties"
