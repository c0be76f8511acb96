#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by the pom in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path,
# pins the ids of the checked-in R.java with a generated public.xml, and compiles the app's and
# the libraries' resources with Debian's aapt v1 into target/resources.ap_ plus the libraries'
# R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/pinned-res" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/pinned-res/values" "$T/generated-sources/r"

res_args=()
packages=()
unpack() { # unpack <aar> <classes dir> [with resources]
    local name dir
    name=$(basename "$1" .aar)
    dir="$T/aar/$name"
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$2"; fi
    done
    if [ -n "${3:-}" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 reads ids only as <item type="id" .../>, and no forward "@id/" references
        find "$dir/res" -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
}
for aar in "$T"/aar-main/*.aar; do unpack "$aar" "$T/classes" res; done
for aar in "$T"/aar-test/*.aar; do
    [ -f "$T/aar-main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

# public.xml: every id of R.java, and each other R.java entry that src/main/res defines, keeps its
# number. R.navigation is staged as an xml resource (aapt v1 has no navigation type); R.anim can't
# be pinned (type 0x01 must be attr).
python3 - <<'EOF'
import os, re
defined = {}
for folder, _, files in os.walk('src/main/res'):
    kind = os.path.basename(folder).split('-')[0]
    for f in files:
        if kind != 'values':
            defined[(kind, f.split('.')[0])] = f.split('.')[0]
            continue
        for tag, attrs in re.findall(r'<([\w-]+)\b([^>]*)>', open(os.path.join(folder, f)).read()):
            name = re.search(r'\bname="([^"]+)"', attrs)
            kind_of = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            if tag == 'item':
                item_type = re.search(r'\btype="([^"]+)"', attrs)
                kind_of = item_type.group(1) if item_type else None
            if name and kind_of:
                defined[(kind_of, name.group(1).replace('.', '_'))] = name.group(1)
public, ids = [], []
r_java = open('src/main/java/com/work/rockremote/R.java').read()
for kind, body in re.findall(r'class (\w+) \{(.*?)\n  \}', r_java, re.S):
    kind = 'xml' if kind == 'navigation' else kind
    for name, number in re.findall(r'int (\w+)=(\d+);', body):
        if kind == 'id':
            ids.append('<item type="id" name="%s"/>' % name)
        elif (kind, name) not in defined:
            continue
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, defined.get((kind, name), name), int(number)))
with open('target/pinned-res/values/public.xml', 'w') as out:
    out.write('<resources>\n%s\n</resources>\n' % '\n'.join(public))
with open('target/pinned-res/values/ids.xml', 'w') as out:
    out.write('<resources>\n%s\n</resources>\n' % '\n'.join(ids))
EOF

extra=$(printf '%s\n' "${packages[@]:1}" | sort -u | grep -vx "${packages[0]}" | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res -S "$T/pinned-res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$T/resources.ap_" -J "$T/generated-sources/r" \
    --custom-package "${packages[0]}" --extra-packages "$extra"
