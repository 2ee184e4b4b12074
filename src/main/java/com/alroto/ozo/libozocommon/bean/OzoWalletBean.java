/*
 * Wallet response with diamond, gold, their _bean counterparts and a level, all kept as strings;
 * only diamond and gold can be changed after construction.
 */
package com.alroto.ozo.libozocommon.bean;

import org.jetbrains.annotations.NotNull;

public final class OzoWalletBean extends OzoBaseData {

    @NotNull
    private String diamond;
    @NotNull
    private final String diamond_bean;
    @NotNull
    private String gold;
    @NotNull
    private final String gold_bean;
    @NotNull
    private final String level;

    public OzoWalletBean(@NotNull String diamond, @NotNull String gold, @NotNull String diamond_bean, @NotNull String gold_bean, @NotNull String level) {
        this.diamond = diamond;
        this.gold = gold;
        this.diamond_bean = diamond_bean;
        this.gold_bean = gold_bean;
        this.level = level;
    }


    @NotNull
    public final String getDiamond() {
        return this.diamond;
    }

    @NotNull
    public final String getDiamond_bean() {
        return this.diamond_bean;
    }

    @NotNull
    public final String getGold() {
        return this.gold;
    }

    @NotNull
    public final String getGold_bean() {
        return this.gold_bean;
    }

    @NotNull
    public final String getLevel() {
        return this.level;
    }

    public final void setDiamond(@NotNull String diamond) {
        this.diamond = diamond;
    }

    public final void setGold(@NotNull String gold) {
        this.gold = gold;
    }

}
