/*
 * Builds the ObjectBox store configuration for six entities. builder creates a BoxStoreBuilder
 * from a binary model and registers each entity's EntityInfo. getModel declares each entity with
 * its id and uid, each property with a type code, id and uid, and the to-many relations between
 * entities. These ids must match the generated *_ classes such as ImgBean_, and the last-id values
 * must cover the highest id in use.
 */
package com.solderen.baselib.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Helper to create a {@link BoxStoreBuilder} with all ObjectBox entities.
 */
public class MyObjectBox {
    /**
     * Builder prepared with entities of this app.
     */
    public static BoxStoreBuilder builder() {
        // getModel runs first because the builder is constructed from the model bytes; the entity
        // calls that follow add the Java-side EntityInfo for the same six entities.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(AcceptTaskBean_.__INSTANCE);
        builder.entity(FeedBackBean_.__INSTANCE);
        builder.entity(FeedBackImgBean_.__INSTANCE);
        builder.entity(ImgBean_.__INSTANCE);
        builder.entity(TaskInfoBean_.__INSTANCE);
        builder.entity(WaitTaskBean_.__INSTANCE);


        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id 6 and its uid equal those of FeedBackImgBean, the highest entity id
        // declared below.
        modelBuilder.lastEntityId(6, 5757549887071871718L);
        // Zero because no property declares an index.
        modelBuilder.lastIndexId(0, 0L);
        // Relation id 4 and its uid equal FeedBackBean's toManyImg, the highest relation id; the
        // other relations use ids 1 and 2.
        modelBuilder.lastRelationId(4, 8917696324755682426L);

        buildEntityAcceptTaskBean(modelBuilder);
        buildEntityFeedBackBean(modelBuilder);
        buildEntityFeedBackImgBean(modelBuilder);
        buildEntityImgBean(modelBuilder);
        buildEntityTaskInfoBean(modelBuilder);
        buildEntityWaitTaskBean(modelBuilder);
        // Each build method ends with entityDone before the next modelBuilder.entity call, which
        // is why they run one after another.
        return modelBuilder.build();
    }

    private static void buildEntityAcceptTaskBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AcceptTaskBean");
        // lastPropertyId 6 equals the highest property id below and has the same uid as
        // finish_time.
        entityBuilder.id(2, 2720888866818466263L).lastPropertyId(6, 7569871914491675091L);
        entityBuilder.flags(1);

        // The type codes follow ImgBean_: 6 for the long databaseId, 5 for int and 9 for String
        // fields; databaseId is the only property given flags(1), matching the id property there.
        entityBuilder.property("databaseId", 6).id(1, 5896853930898196611L).flags(1);
        entityBuilder.property("id", 5).id(2, 1578698247650996266L);
        entityBuilder.property("work_id", 9).id(3, 406117572267462012L);
        entityBuilder.property("work_name", 9).id(4, 6955235324555215014L);
        entityBuilder.property("send_work_time", 9).id(5, 7844841869241860394L);
        entityBuilder.property("finish_time", 9).id(6, 7569871914491675091L);

        // Relation id 1 targets entity 4, whose uid matches TaskInfoBean, so each AcceptTaskBean
        // links to many TaskInfoBean records.
        entityBuilder.relation("toManySubTask",1, 5850381371514712620L, 4, 3861932934947441342L);

        entityBuilder.entityDone();
    }

    private static void buildEntityFeedBackBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FeedBackBean");
        entityBuilder.id(5, 3907847073150863092L).lastPropertyId(8, 1980551345193259405L);
        entityBuilder.flags(1);

        entityBuilder.property("databaseId", 6).id(1, 3817139980702316304L).flags(1);
        entityBuilder.property("id", 5).id(2, 7234132791605680724L);
        entityBuilder.property("pole", 9).id(3, 2310407796843374896L);
        // faq is declared between pole and hidden_danger but carries id 8; property ids need not
        // follow declaration order, and lastPropertyId tracks the highest id, not the last one
        // declared.
        entityBuilder.property("faq", 9).id(8, 1980551345193259405L);
        entityBuilder.property("hidden_danger", 9).id(4, 2518815043099520076L);
        entityBuilder.property("taskId", 5).id(5, 5882459307014374050L);
        entityBuilder.property("createTime", 10).id(6, 3859345130917267578L);
        entityBuilder.property("isUpload", 5).id(7, 5108199039730342790L);

        // Relation id 4 targets entity 6, FeedBackImgBean, by both id and uid.
        entityBuilder.relation("toManyImg", 4, 8917696324755682426L, 6, 5757549887071871718L);

        entityBuilder.entityDone();
    }

    private static void buildEntityFeedBackImgBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FeedBackImgBean");
        entityBuilder.id(6, 5757549887071871718L).lastPropertyId(6, 3175472229969422471L);
        entityBuilder.flags(1);

        entityBuilder.property("databaseId", 6).id(1, 4230081911379726211L).flags(1);
        entityBuilder.property("url", 9).id(2, 4416854960501047799L);
        entityBuilder.property("press", 5).id(3, 1943841501865808443L);
        entityBuilder.property("isUpLoad", 5).id(4, 4926296258680665861L);
        entityBuilder.property("fileName", 9).id(5, 5451462355923074565L);
        entityBuilder.property("path", 9).id(6, 3175472229969422471L);

        entityBuilder.entityDone();
    }

    private static void buildEntityImgBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ImgBean");
        // Ids 1 to 11 here equal the Property ids in ImgBean_ and the ids that ImgBeanCursor.put
        // writes; changing only one side makes them disagree.
        entityBuilder.id(3, 494654239653818990L).lastPropertyId(11, 4379898905279009257L);
        entityBuilder.flags(1);

        entityBuilder.property("databaseId", 6).id(1, 6517491409832186943L).flags(1);
        entityBuilder.property("url", 9).id(2, 2953477752028496904L);
        entityBuilder.property("path", 9).id(3, 4993914492859038955L);
        entityBuilder.property("status", 5).id(4, 2552269514679578257L);
        entityBuilder.property("form", 5).id(5, 6051417244593482584L);
        entityBuilder.property("address", 9).id(6, 1664439543502472888L);
        entityBuilder.property("latitude", 9).id(7, 8792152146924429394L);
        entityBuilder.property("longitude", 9).id(8, 4872855940992027709L);
        entityBuilder.property("fileName", 9).id(9, 8643535280017256176L);
        entityBuilder.property("press", 5).id(10, 2072097852369500198L);
        entityBuilder.property("isUpLoad", 5).id(11, 4379898905279009257L);

        entityBuilder.entityDone();
    }

    private static void buildEntityTaskInfoBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TaskInfoBean");
        entityBuilder.id(4, 3861932934947441342L).lastPropertyId(12, 6469223258766148262L);
        entityBuilder.flags(1);

        entityBuilder.property("databaseId", 6).id(1, 5860292682772640038L).flags(1);
        entityBuilder.property("id", 5).id(2, 3921508040375066808L);
        entityBuilder.property("task_name", 9).id(3, 6723541444833510234L);
        entityBuilder.property("status", 9).id(4, 8905570405759464419L);
        entityBuilder.property("tower_style_data", 9).id(5, 4003930169221250449L);
        entityBuilder.property("tower_textue_data", 9).id(6, 5195644285022982055L);
        entityBuilder.property("insulation_data", 9).id(7, 8609318850446587740L);
        entityBuilder.property("gongta_data", 9).id(8, 8022270789627869424L);
        entityBuilder.property("auxiliary_facility_data", 9).id(9, 2479898910437597373L);
        entityBuilder.property("aisle_data", 9).id(10, 7724795127283380817L);
        entityBuilder.property("basics_data", 9).id(11, 1115712006060689080L);
        entityBuilder.property("other", 9).id(12, 6469223258766148262L);

        // Relation id 2 targets entity 3, ImgBean, so each TaskInfoBean links to many ImgBean
        // records.
        entityBuilder.relation("toManyImg", 2, 3277399843400968678L, 3, 494654239653818990L);

        entityBuilder.entityDone();
    }

    private static void buildEntityWaitTaskBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WaitTaskBean");
        // Same property names and types as AcceptTaskBean, but with its own uids and no relation.
        entityBuilder.id(1, 4888069115974317673L).lastPropertyId(6, 5929372853740552023L);
        entityBuilder.flags(1);

        entityBuilder.property("databaseId", 6).id(1, 8361627164986915558L).flags(1);
        entityBuilder.property("id", 5).id(2, 1596498155132127809L);
        entityBuilder.property("work_id", 9).id(3, 6184089744858430765L);
        entityBuilder.property("work_name", 9).id(4, 3881614782758914739L);
        entityBuilder.property("send_work_time", 9).id(5, 4067416782016182137L);
        entityBuilder.property("finish_time", 9).id(6, 5929372853740552023L);

        entityBuilder.entityDone();
    }

}
