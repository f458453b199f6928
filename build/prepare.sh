#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, the test ones into
# target/test-classes), then builds R and the resource APK with aapt2 against Debian's framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # aar dir, classes dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-unpacked/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      sed -i '/android:lStar/d' "$dir"/res/values/values.xml 2>/dev/null || true
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
  done
  rm -rf "$2"/module-info.class "$2"/META-INF/versions
}
if [ ! -f $T/aar-unpacked/.done ]; then
  unpack $T/aars $T/classes
  [ -d $T/test-aars ] && unpack $T/test-aars $T/test-classes
  touch $T/aar-unpacked/.done
fi

# Resources: each library with resources is compiled, then linked with the app's own.
RES=$T/res-compiled
if [ ! -f $RES/.done ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer $RES/.done 2>/dev/null | head -1)" ]; then
  rm -rf $RES $T/generated-sources/r && mkdir -p $RES $T/generated-sources/r
  libs=() packages=()
  for dir in $T/aar-unpacked/*/; do
    name=$(basename "$dir")
    case "$name" in monitor-*) continue ;; esac
    if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
      aapt2 compile --dir "$dir/res" -o $RES/$name.zip
      libs+=(-R $RES/$name.zip)
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
  aapt2 compile --dir src/main/res -o $RES/app.zip
  extra=$(IFS=:; echo "${packages[*]}")
  aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml -A src/main/assets \
    "${libs[@]}" $RES/app.zip --auto-add-overlay --java $T/generated-sources/r --extra-packages "$extra"
  touch $RES/.done
fi
# android:lStar (API 31) is unknown to this framework-res, so it was taken out of the libraries'
# styleables above; androidx.core still reads R.styleable.ColorStateListItem_android_lStar, which
# is kept as an alias of the library's own lStar attribute.
for f in $(grep -rl "ColorStateListItem_lStar=" $T/generated-sources/r || true); do
  grep -q "ColorStateListItem_android_lStar" "$f" ||
    sed -i 's/^\( *public static final int \)ColorStateListItem_lStar=\([0-9]*\);/&\n\1ColorStateListItem_android_lStar=\2;/' "$f"
done

# BuildConfig, as the Android Gradle plugin generates it next to R; this build has no debug variant.
BC=$T/generated-sources/r/com/telvorix/evolution/BuildConfig.java
mkdir -p "$(dirname $BC)"
cat > $BC <<EOF
package com.telvorix.evolution;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
EOF

# Robolectric finds the app's resources through this file.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.telvorix.evolution
EOF
