package com.zalrera.sortlistview;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;

// Stands in for the app's Chinese-to-pinyin parser (on pinyin4j): "北京" gives "beijing", other
// characters stay as they are.
public class PinyinParser {
    // First characters that place names read otherwise than pinyin4j's first reading (长沙, 朝阳...).
    private static final String PLACE_CHARS = "长朝重厦蚌六乐单";
    private static final String[] PLACE_READINGS = {"chang", "chao", "chong", "xia", "beng", "lu", "le", "shan"};
    private static PinyinParser instance;

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
    private final Map<String, String> spellings = new HashMap<String, String>();

    private PinyinParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized PinyinParser getInstance() {
        if (instance == null) {
            instance = new PinyinParser();
        }
        return instance;
    }

    /** The lower-case pinyin of text, without tones or spaces. */
    public synchronized String getSpelling(String text) {
        String spelling = spellings.get(text);
        if (spelling == null) {
            int place = text.isEmpty() ? -1 : PLACE_CHARS.indexOf(text.charAt(0));
            spelling = place < 0 ? spell(text) : PLACE_READINGS[place] + spell(text.substring(1));
            spellings.put(text, spelling);
        }
        return spelling;
    }

    private String spell(String text) {
        try {
            return PinyinHelper.toHanYuPinyinString(text, format, "", true);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return text;
        }
    }
}
