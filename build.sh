set -e
npm ci
D=target/dep
mvn -q dependency:copy-dependencies -DoutputDirectory=$D
C=node_modules/@capacitor/android/capacitor/src/main
for a in $D/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d target/classes
    [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o $D/capacitor.zip
aapt2 compile --dir src/main/res -o $D/app.zip
awk -F'[ =;]+' '/class/{t=$6} /int/{if (t == "style") gsub("_", ".", $5); print "mere.ram.toyou:" t "/" $5 "=" $6}' src/main/java/mere/ram/toyou/R.java > target/ids
aapt2 link -o target/app.apk -I $D/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets --java target/gen \
    --extra-packages com.getcapacitor.android$P --version-name 1.0 --target-sdk-version 32 --stable-ids target/ids $D/*.zip
rm -r target/gen/mere
javac -d target/classes -cp "target/classes:$D/*" $(find target/gen $C/java -name '*.java')
mvn test "$@"
