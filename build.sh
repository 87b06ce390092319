#!/bin/sh -e
# Gradle's part with npm and aapt, then Maven builds and tests
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
cap=node_modules/@capacitor/android/capacitor/src/main
res= pkgs=
for a in target/dep/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] && res="$res -S $d/res"
done
sed -i 's/<id name=/<item type="id" name=/' target/dep/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/dep/android-all-*.jar -S src/main/res -S $cap/res $res -A src/main/assets -A $cap/assets -F target/app.ap_ -J target/dep --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -nowarn -d target/classes -cp 'target/classes:target/dep/*' $(find $cap/java target/dep -name '*.java')
mvn test -Dmaven.compiler.source=11 -Dmaven.compiler.target=11 "$@"
