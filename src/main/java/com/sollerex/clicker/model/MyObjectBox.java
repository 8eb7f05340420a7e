package com.sollerex.clicker.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(Motion_.__INSTANCE);
        builder.entity(Point_.__INSTANCE);
        builder.entity(Shortcut_.__INSTANCE);
        builder.entity(Task_.__INSTANCE);
        builder.entity(Timer_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(5, 7297762299664725354L);
        modelBuilder.lastIndexId(9, 2153468258660789841L);
        modelBuilder.lastRelationId(3, 3352138996373662097L);
        buildEntityMotion(modelBuilder);
        buildEntityPoint(modelBuilder);
        buildEntityShortcut(modelBuilder);
        buildEntityTask(modelBuilder);
        buildEntityTimer(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityMotion(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Motion");
        entityBuilder.id(2, 8818801282157391611L).lastPropertyId(17, 2960127355520976469L);
        entityBuilder.flags(1);
        entityBuilder.property("type", 5).id(5, 1737526466306436461L);
        entityBuilder.property("times", 5).id(6, 2377020590564785365L);
        entityBuilder.property("timeDistance", 6).id(7, 2345337262628296254L);
        entityBuilder.property("timeSpanEvent", 6).id(8, 8860223738698403265L);
        entityBuilder.property("timeLength", 6).id(9, 6371208996713193462L);
        entityBuilder.property("offset", 5).id(10, 76371324054713431L);
        entityBuilder.property("timeSpanMotion", 6).id(11, 139204678063075779L);
        entityBuilder.property("timeSpanMotionType", 5).id(12, 2918129410735112137L);
        entityBuilder.property("id", 6).id(1, 5277672564833024003L).flags(1);
        entityBuilder.property("index", 5).id(2, 294928647649110124L);
        entityBuilder.property("count", 5).id(3, 7448245477522213112L);
        entityBuilder.property("delayMin", 5).id(16, 710093898749180984L);
        entityBuilder.property("delayMax", 5).id(17, 2960127355520976469L);
        entityBuilder.property("subTaskId", 6).id(4, 4855778619021915894L);
        entityBuilder.property("taskId", "Task", "task", 11).id(13, 7633746971567998708L).flags(1544).indexId(1, 1247489514905860894L);
        entityBuilder.property("startId", "Point", "start", 11).id(14, 6203919222056010620L).flags(1544).indexId(2, 398572333006093262L);
        entityBuilder.relation("points", 3, 3352138996373662097L, 3, 2776519486550961614L);
        entityBuilder.entityDone();
    }

    private static void buildEntityPoint(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Point");
        entityBuilder.id(3, 2776519486550961614L).lastPropertyId(5, 3535889981896315630L);
        entityBuilder.flags(1);
        entityBuilder.property("x", 7).id(2, 5213941048956465237L);
        entityBuilder.property("y", 7).id(3, 7973397965250718368L);
        entityBuilder.property("isLandscape", 1).id(5, 3535889981896315630L);
        entityBuilder.property("id", 6).id(1, 8819960394074168761L).flags(1);
        entityBuilder.entityDone();
    }

    private static void buildEntityShortcut(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Shortcut");
        entityBuilder.id(5, 7297762299664725354L).lastPropertyId(6, 6857289636567967773L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2686414073050656376L).flags(1);
        entityBuilder.property("index", 9).id(2, 4411365779148874739L).flags(2048).indexId(6, 4723121082003639056L);
        entityBuilder.property("timeCreate", 6).id(3, 8983298509485027963L);
        entityBuilder.property("taskId", 6).id(5, 1558059081949088172L).flags(42).indexId(7, 7252857940866550445L);
        entityBuilder.property("timeUpdate", 6).id(4, 7106524121193748054L);
        entityBuilder.property("locationId", "Point", "location", 11).id(6, 6857289636567967773L).flags(1544).indexId(8, 4212912779405651660L);
        entityBuilder.entityDone();
    }

    private static void buildEntityTask(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Task");
        entityBuilder.id(1, 1387421933047449211L).lastPropertyId(11, 875081232372437049L);
        entityBuilder.flags(1);
        entityBuilder.property("name", 9).id(3, 2583256279221951989L);
        entityBuilder.property("timesExecute", 5).id(4, 177530201872319070L);
        entityBuilder.property("timeCreate", 6).id(5, 8685798386376534490L);
        entityBuilder.property("id", 6).id(1, 5997482249991918141L).flags(1);
        entityBuilder.property("index", 5).id(6, 933579459264369710L);
        entityBuilder.property("timeUpdate", 6).id(7, 3765200341768168162L);
        entityBuilder.property("timeTopping", 6).id(8, 5138640183145672905L);
        entityBuilder.property("type", 5).id(9, 2803086441557207220L);
        entityBuilder.property("shortcutId", "Shortcut", "shortcut", 11).id(11, 875081232372437049L).flags(1544).indexId(9, 2153468258660789841L);
        entityBuilder.relation("timers", 2, 203573733907815363L, 4, 4380777434801420615L);
        entityBuilder.entityDone();
    }

    private static void buildEntityTimer(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Timer");
        entityBuilder.id(4, 4380777434801420615L).lastPropertyId(6, 6179453317473011158L);
        entityBuilder.flags(1);
        entityBuilder.property("hour", 5).id(4, 6370095835995043970L);
        entityBuilder.property("minute", 5).id(5, 8628835532039454054L);
        entityBuilder.property("days", 5).id(3, 1556108035618688355L);
        entityBuilder.property("id", 6).id(1, 2143334715993084118L).flags(1);
        entityBuilder.property("second", 5).id(6, 6179453317473011158L);
        entityBuilder.entityDone();
    }
}
