#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars (their classes
# onto the class path, their res/ for aapt), then has Debian's aapt make R, the libraries' R classes and the
# resource apk that Robolectric reads (named in com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_args=()
pkgs=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        out=$T/classes
        case $name in monitor-*) out=$T/test-classes ;; esac
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
        done
        # Debian's aapt is aapt 1: it wants <item type="id"> for <id>, no format on android:
        # attributes, no attribute newer than Debian's framework-res (android:lStar), and @+id for an id that a layout names before it defines it.
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e '/android:lStar/d' {} + 2>/dev/null || true
        find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
        touch "$dir/.done"
    fi
    # material's resources use aapt2's macros; the app takes no class of material, only one attribute.
    case $name in material-*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
r_before=$(cat $T/generated-sources/r/com/pellero/palmesh/R.java 2>/dev/null | md5sum || true)
# TIMCommon's stand-in (stubs/) reads its R from the app's resources, as its AAR would with its own.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    "${assets[@]}" -I "$FW" -J $T/generated-sources/r -F $T/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.tencent.qcloud.tuikit.timcommon"
# javac inlines R's constants and recompiles only changed sources: when a new resource moves the ids, the
# classes of the app, stubs/ and tests go, so that they are compiled again against the new R.
if [ "$r_before" != "$(md5sum < $T/generated-sources/r/com/pellero/palmesh/R.java)" ]; then
    for pair in src/main/java:classes stubs:classes src/test/java:test-classes; do
        (cd "${pair%%:*}" && find . -name '*.java') | sed 's/\.java$//' | while read -r class; do
            rm -f "$T/${pair##*:}/$class.class" "$T/${pair##*:}/$class"\$*.class
        done
    done
fi
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$T/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.pellero.palmesh
PROPS
