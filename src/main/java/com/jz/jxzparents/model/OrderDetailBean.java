/*
 * Holds one order's detail: product and cover data, status codes with their display texts, times
 * as strings, prices as doubles, and flags for logistics, name seal and ticket. Shipping
 * information sits in a nested LogisticsBean, whose single DataBean holds one tracking record with
 * area, context, status and time strings. PayToolListBean is a separate pair of a pay-tool code
 * and its description. No method checks or derives anything: each getter returns exactly what the
 * matching setter stored, and the logistics bean is returned by reference.
 */
package com.jz.jxzparents.model;

public class OrderDetailBean {
    /**
     * Primitive status code that reads 0 both when absent and when the source sends 0.
     */
    private int refund_status;
    private String camp_time;
    private String cover;
    private int id;
    /**
     * is_logistics, is_name_seal and is_ticket are int flags, not booleans, so callers compare
     * them against numeric values; an unset flag reads 0.
     */
    private int is_logistics;
    private int is_name_seal;
    private int is_ticket;
    /**
     * Null until set, so callers should check getLogistics() for null before reading its address
     * or tracking data.
     */
    private LogisticsBean logistics;
    private String name;
    /**
     * A primitive long here, whereas OrderListBean keeps order_no as a String. Matching a list
     * entry to its detail needs a conversion between the two.
     */
    private long order_no;
    private int order_status;
    /**
     * Display text kept next to the numeric order_status. This class never keeps the two in step,
     * so setting one does not update the other.
     */
    private String order_status_desc;
    /**
     * Times are stored as strings with no parsing, so whatever format arrives is passed through
     * unchanged.
     */
    private String order_time;
    private String package_name;
    private String pay_time;
    private String pay_tool_desc;
    /**
     * price, ticket_price and total_fee are binary doubles that default to 0.0. This class never
     * computes total_fee from the other two.
     */
    private double price;
    private double ticket_price;
    private int product_id;
    private int product_type;
    private String teaching_materials;
    private String thumb_cover;
    private double total_fee;

    public String getCamp_time() {
        return camp_time;
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public int getIs_logistics() {
        return is_logistics;
    }

    public int getIs_name_seal() {
        return is_name_seal;
    }

    public int getIs_ticket() {
        return is_ticket;
    }

    /**
     * Returns the nested bean itself, so changes made through it show up in this order detail.
     */
    public LogisticsBean getLogistics() {
        return logistics;
    }

    public String getName() {
        return name;
    }

    public long getOrder_no() {
        return order_no;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_tool_desc() {
        return pay_tool_desc;
    }

    public double getPrice() {
        return price;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getProduct_type() {
        return product_type;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public String getTeaching_materials() {
        return teaching_materials;
    }

    public String getThumb_cover() {
        return thumb_cover;
    }

    public double getTicket_price() {
        return ticket_price;
    }

    public double getTotal_fee() {
        return total_fee;
    }

    public void setCamp_time(String camp_time) {
        this.camp_time = camp_time;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_logistics(int is_logistics) {
        this.is_logistics = is_logistics;
    }

    public void setIs_name_seal(int is_name_seal) {
        this.is_name_seal = is_name_seal;
    }

    public void setIs_ticket(int is_ticket) {
        this.is_ticket = is_ticket;
    }

    public void setLogistics(LogisticsBean logistics) {
        this.logistics = logistics;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_no(long order_no) {
        this.order_no = order_no;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPay_tool_desc(String pay_tool_desc) {
        this.pay_tool_desc = pay_tool_desc;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public void setTeaching_materials(String teaching_materials) {
        this.teaching_materials = teaching_materials;
    }

    public void setThumb_cover(String thumb_cover) {
        this.thumb_cover = thumb_cover;
    }

    public void setTicket_price(double ticket_price) {
        this.ticket_price = ticket_price;
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    /**
     * Shipping record: recipient name, phone and address, a seal name, a number string, a state
     * code with its description, and one tracking DataBean. The primitive id and state default to
     * 0, while the strings and data stay null until set.
     */
    public static class LogisticsBean {
        private String address;
        private String com_desc;
        /**
         * A single record, not a list, so one logistics bean holds only one tracking entry.
         */
        private DataBean data;
        private int id;
        private String name;
        private String name_seal;
        private String num;
        private String phone;
        private int state;
        private String state_desc;

        public String getAddress() {
            return address;
        }

        public String getCom_desc() {
            return com_desc;
        }

        public DataBean getData() {
            return data;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getName_seal() {
            return name_seal;
        }

        public String getNum() {
            return num;
        }

        public String getPhone() {
            return phone;
        }

        public int getState() {
            return state;
        }

        public String getState_desc() {
            return state_desc;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCom_desc(String com_desc) {
            this.com_desc = com_desc;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_seal(String name_seal) {
            this.name_seal = name_seal;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setState_desc(String state_desc) {
            this.state_desc = state_desc;
        }

        /**
         * One tracking entry with every field, including status and the time fields, kept as an
         * unparsed String.
         */
        public static class DataBean {
            private String areaCode;
            private String areaName;
            private String context;
            private String ftime;
            private String status;
            private String time;

            public String getAreaCode() {
                return areaCode;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getContext() {
                return context;
            }

            public String getFtime() {
                return ftime;
            }

            public String getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public void setFtime(String ftime) {
                this.ftime = ftime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }

    /**
     * Pairs a numeric pay_tool code with its display text, the same kind of text OrderDetailBean
     * keeps in pay_tool_desc.
     */
    public static class PayToolListBean {
        private int pay_tool;
        private String pay_tool_desc;

        public int getPay_tool() {
            return pay_tool;
        }

        public String getPay_tool_desc() {
            return pay_tool_desc;
        }

        public void setPay_tool(int pay_tool) {
            this.pay_tool = pay_tool;
        }

        public void setPay_tool_desc(String pay_tool_desc) {
            this.pay_tool_desc = pay_tool_desc;
        }
    }
}
