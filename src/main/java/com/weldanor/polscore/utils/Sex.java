package com.weldanor.polscore.utils;

/**
 * Sex as the database stores it in gender_id.
 */
public enum Sex {
    WOMEN(1),
    MEN(2);

    private final int id;

    Sex(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
