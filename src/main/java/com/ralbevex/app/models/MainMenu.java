/*
 * Menu entry set once through its constructor: int values for the image and the title plus a
 * string Id, each exposed by a getter and as a public field.
 */
package com.ralbevex.app.models;

/**
 * 主页菜单项
 */
public class MainMenu {
    public int Img;
    public int Title;
    public String Id;

    public MainMenu(int img, int title, String id) {
        Img = img;
        Title = title;
        Id = id;
    }

    public int getImg() {
        return Img;
    }

    public int getTitle() {
        return Title;
    }

    public String getId() {
        return Id;
    }
}
