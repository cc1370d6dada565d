/*
 * Response envelope for a single order: an int status plus one Data object with delivery details,
 * money totals, state and a nested list of Food lines. Each class stores exactly what its setters
 * receive, and no method computes or checks anything across fields. Unset objects are null and
 * unset primitives are 0.
 */
package com.obvelix.exercise.model;

import java.util.List;

public class FoodOrderContentResponse {

    /**
     * Primitive int, so a missing status reads as 0.
     */
    private int status;
    /**
     * Null until set, so callers must check it before calling getFood or other getters on it.
     */
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * One order's detail. Some money values are doubles (order_total, pay_total) while deliverFee
     * is a String, so the types differ by field.
     */
    public static class Data {

        private String address;
        private String delive_name;
        private String delive_phone;
        /**
         * Text, unlike the double totals, so adding it to order_total needs a parse step by the
         * caller.
         */
        private String deliverFee;
        /**
         * Distance is kept as text, and the same goes for transporterDistance; neither is
         * converted to a number here.
         */
        private String distance;
        private String mappint;
        private String mark;
        private String orderNum;
        private String order_time;
        /**
         * Stored as given; nothing here recomputes it from the food lines or from deliverFee.
         */
        private double order_total;
        /**
         * int values default to 0 when unset, so 0 here cannot be told apart from an absent value.
         */
        private int order_type;
        private int pay_from;
        /**
         * Separate from order_total; the class does not derive one from the other.
         */
        private double pay_total;
        private String remark;
        /**
         * Numeric state held beside the text statusMsg; nothing keeps the two consistent.
         */
        private int state;
        private String statusMsg;
        private String transporterDistance;
        private String transporterMappint;
        /**
         * The transporter fields sit apart from the delive_* fields; each pair is set on its own.
         */
        private String transporterName;
        private String transporterPhone;
        /**
         * May be null or empty, so loops over getFood() need a null check first.
         */
        private List<Food> food;

        public String getAddress() {
            return address;
        }

        public String getDelive_name() {
            return delive_name;
        }

        public String getDelive_phone() {
            return delive_phone;
        }

        public String getDeliverFee() {
            return deliverFee;
        }

        public String getDistance() {
            return distance;
        }

        public String getMappint() {
            return mappint;
        }

        public String getMark() {
            return mark;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOrder_time() {
            return order_time;
        }

        public double getOrder_total() {
            return order_total;
        }

        public int getOrder_type() {
            return order_type;
        }

        public int getPay_from() {
            return pay_from;
        }

        public double getPay_total() {
            return pay_total;
        }

        public String getRemark() {
            return remark;
        }

        public int getState() {
            return state;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public String getTransporterDistance() {
            return transporterDistance;
        }

        public String getTransporterMappint() {
            return transporterMappint;
        }

        public String getTransporterName() {
            return transporterName;
        }

        public String getTransporterPhone() {
            return transporterPhone;
        }

        public List<Food> getFood() {
            return food;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDelive_name(String delive_name) {
            this.delive_name = delive_name;
        }

        public void setDelive_phone(String delive_phone) {
            this.delive_phone = delive_phone;
        }

        public void setDeliverFee(String deliverFee) {
            this.deliverFee = deliverFee;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setMappint(String mappint) {
            this.mappint = mappint;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public void setOrder_total(double order_total) {
            this.order_total = order_total;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public void setPay_from(int pay_from) {
            this.pay_from = pay_from;
        }

        public void setPay_total(double pay_total) {
            this.pay_total = pay_total;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public void setTransporterDistance(String transporterDistance) {
            this.transporterDistance = transporterDistance;
        }

        public void setTransporterMappint(String transporterMappint) {
            this.transporterMappint = transporterMappint;
        }

        public void setTransporterName(String transporterName) {
            this.transporterName = transporterName;
        }

        public void setTransporterPhone(String transporterPhone) {
            this.transporterPhone = transporterPhone;
        }

        public void setFood(List<Food> food) {
            this.food = food;
        }

        /**
         * One line of the order, holding name, image, quantity and prices.
         */
        public static class Food {

            private String image;
            private String name;
            private int quantity;
            /**
             * Stored as given, not computed. For example, quantity 3 and unit_price 2.5 give a
             * total of 7.5 only if the source sent 7.5.
             */
            private double total;
            private double unit_price;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getQuantity() {
                return quantity;
            }

            public double getTotal() {
                return total;
            }

            public double getUnit_price() {
                return unit_price;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setTotal(double total) {
                this.total = total;
            }

            public void setUnit_price(double unit_price) {
                this.unit_price = unit_price;
            }
        }
    }
}
