/*
 * Stand-in for the pinyin lookup that LanguageSwitcher.pinyinFromAuto asks
 * (translate.google.com/translate_a/t?..&tl=zh-CN&text=..): spells the Chinese text in pinyin with
 * the table stubs/data/pinyin.tsv (longest match first; other characters stay) and answers in the
 * comma form the caller reads, text,zh-CN,pinyin (the pinyin third).
 */
package webstub;

public class PinyinRoute implements WebStub.Route {
    @Override
    public Object serve(WebStub.Request request) throws Exception {
        if (!request.path.equals("/translate_a/t") || request.get("text") == null) return null;
        String text = request.get("text");
        String[] lines = WebStub.readData("pinyin.tsv").split("\n");
        StringBuilder pinyin = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            String match = "", spelled = text.substring(i, i + 1);
            for (String line : lines) {
                String[] cells = line.split("\t");
                if (cells.length == 2 && cells[0].length() > match.length() && text.startsWith(cells[0], i)) {
                    match = cells[0];
                    spelled = cells[1];
                }
            }
            pinyin.append(match.isEmpty() ? spelled : " " + spelled + " ");
            i += Math.max(match.length(), 1);
        }
        return text.replace(",", " ") + ",zh-CN," + pinyin.toString().replace(",", " ").trim().replaceAll(" +", " ");
    }
}
