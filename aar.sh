#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar: their classes go into target/classes (test
# scope: target/test-classes); Debian's aapt builds R for the app and each AAR package, and the
# resource package that Robolectric loads through test_config.properties.
set -e
cd target
res= packages=
for aar in aar/*/*.aar; do
    dir=aar/$(basename $aar .aar)
    unzip -qo $aar -d $dir
    case $aar in
        aar/test/*) out=test-classes ;;
        *) out=classes
           [ -d $dir/res ] && res="$res -S $dir/res"
           packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)" ;;
    esac
    [ ! -f $dir/classes.jar ] || unzip -qo $dir/classes.jar -d $out
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${packages#:} \
    -J generated-sources/r -F resources.ap_
echo "android_resource_apk=$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
