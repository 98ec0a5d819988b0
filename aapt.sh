#!/usr/bin/env bash
# Called by the pom (generate-sources) with every AAR the build depends on: unpacks each into target/aar,
# puts its classes into target/classes, then runs Debian's aapt for the R classes and target/app.ap_.
set -e
mkdir -p target/aar target/classes target/generated-sources/r
res=''; pkgs=com.cyreto.compass.znzlibray
for f in "$@"; do
  d=target/aar/$(basename "$(dirname "$(dirname "$(dirname "$f")")")")-$(basename "$f" .aar)
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d target/classes -x 'META-INF/*' || [ $? = 11 ]; fi
  done
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
assets=""; if [ -d src/main/assets ]; then assets="-A src/main/assets"; fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J target/generated-sources/r -F target/app.ap_
# The first commit's Manifest.java is the one; aapt writes another for the declared <permission>.
rm -f target/generated-sources/r/com/cyreto/compass/*/Manifest.java
