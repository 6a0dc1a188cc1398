#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied into
# target/aar onto the class path, links the app's resources with aapt2 so that every resource
# keeps the id that the committed R.java gives it, and tells Robolectric where the app is.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar/unpacked $T/res $T/generated-sources/r
mkdir -p $T/aar/unpacked $T/res $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

libraries=()
packages=()
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/unpacked/$name
    unzip -qo "$aar" -d "$dir"
    case "$aar" in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --legacy --dir "$dir/res" -o $T/res/"$name".zip
        libraries+=(-R $T/res/"$name".zip)
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done

# "package:type/name = id" for each field of the committed R.java (styles are named with dots)
awk '/static final class/ { type = $5 }
     /public static int/ { name = $4; if (type == "style") gsub("_", ".", name);
                           sub(";", "", $6); print "com.cysanix.jobsinkuwait:" type "/" name " = " $6 }' \
    src/main/java/com/cysanix/jobsinkuwait/R.java > $T/res/stable-ids.txt

aapt2 compile --dir src/main/res -o $T/res/app.zip
aapt2 link -o $T/app-res.apk -I $FRAMEWORK --manifest src/main/AndroidManifest.xml -A src/main/assets \
    --auto-add-overlay --no-version-vectors --stable-ids $T/res/stable-ids.txt \
    --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    "${libraries[@]}" -R $T/res/app.zip
# the app's R is the committed one; the libraries' R classes are compiled from here
rm $T/generated-sources/r/com/cysanix/jobsinkuwait/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app-res.apk
android_custom_package=com.cysanix.jobsinkuwait
EOF
