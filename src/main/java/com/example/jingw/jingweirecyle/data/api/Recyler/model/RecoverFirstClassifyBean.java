/*
 * Gson fills this list reply by field name. Each row is a flat key/value pair, and msg is readable
 * here along with result and code.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetArtificialRecoveryRuleFirstSelect: content is a list of dicKey/dicValue. */
public class RecoverFirstClassifyBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * Bound to the JSON keys dicKey and dicValue; renaming either field leaves it null after
         * parsing.
         */
        private String dicKey;
        private String dicValue;

        public String getDicKey() {
            return dicKey;
        }

        public String getDicValue() {
            return dicValue;
        }
    }
}
