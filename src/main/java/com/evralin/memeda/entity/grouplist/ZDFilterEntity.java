/*
 * Groups the filter lists price, category, brand, vender and color, and adds lookups that turn an
 * id into a value string. getBrandName and getVenderName scan one flat list, and getCategoryName
 * scans categories and their children. Each lookup returns null when its list is null or no id
 * matches.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class ZDFilterEntity implements Serializable {
    private List<ZDFilterPriceEntity> price;
    private List<ZDFiltercategoryEntity> category;
    private List<ZDChildrenEntity> brand;
    private List<ZDChildrenEntity> vender;
    private List<ZDFilterColorEntity> color;

    public ZDFilterEntity() {
    }

    public ZDFilterEntity(List<ZDFilterPriceEntity> price, List<ZDFiltercategoryEntity> category, List<ZDChildrenEntity> brand, List<ZDChildrenEntity> vender, List<ZDFilterColorEntity> color) {
        this.price = price;
        this.category = category;
        this.brand = brand;
        this.vender = vender;
        this.color = color;
    }

    public List<ZDChildrenEntity> getBrand() {
        return brand;
    }

    /**
     * @param id id号
     * @return 返回指定ID的品牌，vender同理
     */
    @Deprecated
    public String getBrandName(int id) {
        // Returns the value of the first entry whose id equals id, in list order; if an earlier
        // entry matches, a later entry with the same id is never reached. With no brand list or no
        // match, it falls through to null.
        String result = null;
        if (brand != null) {
            for (ZDChildrenEntity cur : brand) {
                if (cur.getId() == id) {
                    return cur.getValue();
                }
            }
        }
        return result;
    }

    public List<ZDFiltercategoryEntity> getCategory() {
        return category;
    }

    /**
     * 根据ID查询返回相应的分类
     *
     * @return 分类名称
     */
    public String getCategoryName(int id) {
        // Each category is checked before its children. A category match breaks the outer loop at
        // once, but a child match only breaks the inner loop, so the scan goes on and a later
        // match replaces result. Example: child id 7 under the first category, then a second
        // category whose own id is 7, returns the second category's value.
        String result = null;
        if (category != null) {
            for (ZDFiltercategoryEntity entity : category) {
                if (entity.getId() == id) {
                    result = entity.getValue();
                    break;
                }
                // getChildren() is iterated without a null check, so every category the scan
                // reaches must have a non-null children list.
                for (ZDChildrenEntity child : entity.getChildren()) {
                    if (child.getId() == id) {
                        result = child.getValue();
                        break;
                    }
                }
            }
        }
        return result;
    }

    public List<ZDFilterColorEntity> getColor() {
        return color;
    }

    public List<ZDFilterPriceEntity> getPrice() {
        return price;
    }

    public List<ZDChildrenEntity> getVender() {
        return vender;
    }

    @Deprecated
    public String getVenderName(int id) {
        // Same scan as getBrandName, over vender: first match in list order, else null.
        String result = null;
        if (vender != null) {
            for (ZDChildrenEntity cur : vender) {
                if (cur.getId() == id) {
                    return cur.getValue();
                }
            }
        }
        return result;
    }

    public void setBrand(List<ZDChildrenEntity> brand) {
        this.brand = brand;
    }

    public void setCategory(List<ZDFiltercategoryEntity> category) {
        this.category = category;
    }

    public void setColor(List<ZDFilterColorEntity> color) {
        this.color = color;
    }

    public void setPrice(List<ZDFilterPriceEntity> price) {
        this.price = price;
    }

    public void setVender(List<ZDChildrenEntity> vender) {
        this.vender = vender;
    }

    @Override
    public String toString() {
        return "ZDFilterEntity [price=" + price + ", category=" + category
                + ", brand=" + brand + ", vender=" + vender + ", color="
                + color + "]";
    }


}
