/*
 * Module of the home list: module_type picks how it is drawn, and block_list holds its topic
 * blocks, each with its videos.
 */
package com.ys.resemble.entity;

import java.util.List;

/**
 * One module of the home content list: its name, its id and its blocks.
 */
public class HomeMultipleEntry {

    /**
     * The id of the module as a whole, separate from the topic_id of each block.
     */
    private int module_id;
    private String module_name;
    /**
     * How the module is shown. Home content feed: 1 banner, 2 titled, 3 hot, 4 category,
     * 5 untitled, 6 specials; recommend feed: HomeRecommendMultipleListViewModel.STYLE_*.
     */
    private int module_type;
    private List<BlockListEntry> block_list;

    public int getModule_id() {
        return module_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public int getModule_type() {
        return module_type;
    }

    public List<BlockListEntry> getBlock_list() {
        return block_list;
    }
}
