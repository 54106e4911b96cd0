#!/usr/bin/env bash
# Resource step of the build (pom.xml runs it at generate-sources):
# unpacks every AAR (target/aars), puts their classes into target/classes, runs Debian's aapt over
# src/main/res plus the AARs' res, generates R for the app, com.libs.framework and each AAR package,
# and writes the resource package and test_config.properties that Robolectric reads.
set -euo pipefail
framework="$1"
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/generated-sources/r $t/aar-res $t/test-classes/com/android/tools
args=() pkgs=com.libs.framework
for file in $t/aars/*.aar; do
    name=$(basename "$file" .aar) aar=$t/aars/$name
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $t/classes
    for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d $t/classes; done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
    [ -d "$aar/res" ] || continue
    rm -rf "$t/aar-res/$name" && cp -r "$aar/res" "$t/aar-res/$name"
    # Three rewrites that aapt v1 needs in the AARs' values files.
    find "$t/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"\s*\/>/d' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    args+=(-S "$t/aar-res/$name")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
    -I "$framework" -J $t/generated-sources/r -F $t/app.ap_ --extra-packages "$pkgs"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.valmelia.housekeeping.tech
PROPS
