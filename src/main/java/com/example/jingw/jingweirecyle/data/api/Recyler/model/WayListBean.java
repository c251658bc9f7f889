/*
 * A list reply filled by JSON key name. Each row describes one lane with its id, wayNo, goodsName,
 * goodsCount and a bagType code.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/** Reply of GetEquipmentWayList: content is the list of a device's lanes. */
public class WayListBean {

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

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;
        /**
         * bagType and goodsCount are ints and read 0 when their keys are missing.
         */
        private int bagType;
        /**
         * A string, not a number, so any leading zeros survive parsing.
         */
        private String wayNo;
        private String goodsName;
        private int goodsCount;

        public String getId() {
            return id;
        }

        public int getBagType() {
            return bagType;
        }

        public String getWayNo() {
            return wayNo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsCount() {
            return goodsCount;
        }
    }
}
