set -e
npm install
T=target C=node_modules/@capacitor/android/capacitor/src/main P=com.getcapacitor.android
mkdir -p $T/classes $T/gen $T/aar
mvn -q dependency:build-classpath -Dmdep.outputFile=$T/cp
for a in $(tr : ' ' <$T/cp); do case $a in *.aar)
 d=$T/aar/${a##*/}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $T/classes
 P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
 [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip";; esac; done
aapt2 compile --dir $C/res -o $T/c.zip
aapt2 compile --dir src/main/res -o $T/m.zip
aapt2 link -o $T/app.apk -I $(tr : '\n' <$T/cp | grep android-all) --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets $R -R $T/c.zip -R $T/m.zip --auto-add-overlay --java $T/gen --extra-packages $P
rm $T/gen/rf/mehanikikarta/nek/R.java
javac -nowarn -d $T/classes -cp $T/classes:$(cat $T/cp) $(find $C/java $T/gen -name '*.java')
mvn test
