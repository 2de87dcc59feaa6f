set -e
npm i -s
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  mv $d/classes.jar $d.jar
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
for r in target/lib/*/res $C/res src/main/res; do
  aapt2 compile --dir $r -o target/lib/res$((i+=1)).zip
done
awk '/class/{t=$5} / int /{n=$4; t=="style" && gsub("_",".",n); printf "com.zenromex.app:%s/%s=0x%x\n",t,n,$6}' src/main/java/com/zenromex/app/R.java >target/ids.txt
aapt2 link -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml target/lib/*.zip \
  -A src/main/assets -A $C/assets --java target/gen --custom-package com.getcapacitor.android \
  --extra-packages ${P#:} --stable-ids target/ids.txt -o target/app.apk
javac -d target/classes -cp "target/lib/*" $(find src $C/java target/gen -name '*.java')
java -cp "src/test/resources:target/classes:target/lib/*" org.junit.runner.JUnitCore com.zenromex.app.MainActivityTest
