/*
 * Data holders for a box list and its info block, with public fields plus getters and setters.
 * MobSDK keeps a PayBox list in a static field through setNewBenefitData.
 */
package com.pridabex.banner;

import java.util.List;

public class PayBoxModels {
    public List<PayBox> boxes;
    public PayBoxInfo info;

    public List<PayBox> getBoxes() {
        return boxes;
    }

    public PayBoxInfo getInfo() {
        return info;
    }

    public void setBoxes(List<PayBox> boxes) {
        this.boxes = boxes;
    }

    public void setInfo(PayBoxInfo info) {
        this.info = info;
    }

    /**
     * One box entry with an ad name, a point amount and a bonus flag that stays false until
     * setBonus changes it.
     */
    public static class PayBox{
        public String adName;
        public int point;
        public boolean isBonus = false;

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public boolean isBonus() {
            return isBonus;
        }

        public void setBonus(boolean bonus) {
            isBonus = bonus;
        }
    }

    /**
     * Info block: an interval flag, plus the remaining time and a description, both kept as text.
     */
    public static class PayBoxInfo{
        public boolean interval;
        public String remain_time;
        public String description;

        public void setInterval(boolean interval) {
            this.interval = interval;
        }

        public void setRemain_time(String remain_time) {
            this.remain_time = remain_time;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean getInterval() {
            return interval;
        }

        public String getRemain_time() {
            return remain_time;
        }

        public String getDescription() {
            return description;
        }
    }
}
