# Writes R.java for one library package: the symbols of the library's R.txt (second file)
# with the values that aapt gave the app (first file). Usage: awk -v pkg=P -f gen-r.awk app/R.txt lib/R.txt
FNR == NR {
  key = $2 " " $3
  v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
  app[key] = v
  next
}
{
  key = $2 " " $3
  if (!(key in seen)) { seen[key] = 1; types[$2] = types[$2] " " key; kind[key] = $1 }
}
END {
  print "package " pkg ";\n\npublic final class R {"
  for (t in types) {
    print "  public static final class " t " {"
    n = split(types[t], keys, " ")
    for (i = 1; i < n; i += 2) {
      k = keys[i] " " keys[i + 1]
      v = (k in app) ? app[k] : (kind[k] == "int[]" ? "{ }" : "0")
      print "    public static final " kind[k] " " keys[i + 1] " = " v ";"
    }
    print "  }"
  }
  print "}"
}
