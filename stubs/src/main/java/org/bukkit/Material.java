// Stand-in for Bukkit's Material: the blocks and items the plug-in names, the rest of the wools and the concretes.
package org.bukkit;

public enum Material {
    AIR(false),
    STONE, COBBLESTONE, ANDESITE, POLISHED_ANDESITE,
    STONE_BRICKS, CRACKED_STONE_BRICKS, MOSSY_STONE_BRICKS,
    DIRT, COARSE_DIRT, PODZOL, DIRT_PATH,
    PRISMARINE, PRISMARINE_BRICKS, END_STONE, END_STONE_BRICKS,
    WHITE_WOOL, ORANGE_WOOL, MAGENTA_WOOL, LIGHT_BLUE_WOOL, YELLOW_WOOL, LIME_WOOL, PINK_WOOL, GRAY_WOOL,
    LIGHT_GRAY_WOOL, CYAN_WOOL, PURPLE_WOOL, BLUE_WOOL, BROWN_WOOL, GREEN_WOOL, RED_WOOL, BLACK_WOOL,
    WHITE_CONCRETE, ORANGE_CONCRETE, MAGENTA_CONCRETE, LIGHT_BLUE_CONCRETE, YELLOW_CONCRETE, LIME_CONCRETE,
    PINK_CONCRETE, GRAY_CONCRETE, LIGHT_GRAY_CONCRETE, CYAN_CONCRETE, PURPLE_CONCRETE, BLUE_CONCRETE,
    BROWN_CONCRETE, GREEN_CONCRETE, RED_CONCRETE, BLACK_CONCRETE, BLACK_CONCRETE_POWDER,
    BLACK_STAINED_GLASS_PANE, WHITE_STAINED_GLASS_PANE, LIGHT_GRAY_STAINED_GLASS_PANE,
    BARRIER, PLAYER_HEAD, CHEST, BOOKSHELF, CRAFTING_TABLE,
    ARROW(false), BOOK(false), NAME_TAG(false);

    private final boolean solidBlock;

    Material() {
        this(true);
    }

    Material(boolean solidBlock) {
        this.solidBlock = solidBlock;
    }

    public boolean isBlock() {
        return solidBlock || this == AIR;
    }

    public boolean isSolid() {
        return solidBlock;
    }

    public boolean isItem() {
        return this != AIR;
    }
}
