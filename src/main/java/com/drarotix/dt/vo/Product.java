/*
 * Holds one immutable product entry of a product list. Gson fills it from the capitalised JSON
 * keys, and code can build one directly through the constructor.
 */
package com.drarotix.dt.vo;

import com.google.gson.annotations.SerializedName;

/**
 * @program: DT
 * @package: com.drarotix.dt.vo
 * @description: 商品列表中的商品
 **/
public class Product {

    @SerializedName("Id")
    public final String id;
    @SerializedName("Name")
    public final String name;
    @SerializedName("Img")
    public final String img;
    /**
     * The price is a double, so it is parsed from a JSON number.
     */
    @SerializedName("Price")
    public final double price;
    @SerializedName("Link")
    public final String link;

    /**
     * Gson can set these final fields without calling this constructor.
     */
    public Product(String id, String name, String img, double price, String link) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.price = price;
        this.link = link;
    }
}
