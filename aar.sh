#!/bin/sh
# Run by the build with every AAR that Maven resolved: puts each AAR's classes into target/classes
# and passes its res/ through Debian's aapt, which makes R (the app's and each library's) and the
# apk whose resources and manifest Robolectric reads.
set -e
mkdir -p target/aar target/r target/classes target/test-classes/com/android/tools
res=""; packages=""
for aar in "$@"; do
  dir=target/aar/$(basename "$aar" .aar)
  rm -rf "$dir"; unzip -q "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] || continue
  # aapt1 reads an id only in the form <item type="id" name="x"/>.
  find "$dir/res" -path "*/values*/*.xml" -exec sed -i 's|<id name=\("[^"]*"\)/>|<item type="id" name=\1/>|' {} +
  res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.apk \
  --extra-packages "${packages#:}"
javac -nowarn -d target/classes $(find target/r -name R.java)
echo "android_resource_apk=$PWD/target/app.apk" > target/test-classes/com/android/tools/test_config.properties
