/*
 * Registers the kelpbalance command and an item-use listener when the mod initializes. The set,
 * add and remove subcommands each resolve a target player and an amount, work out the new balance,
 * and store it through KelpPhoneData.setBalance, which also writes it to disk. Each subcommand
 * then messages the target. The item-use listener checks for the same item that the tick listener
 * in KelpPhoneClient checks before opening PhoneScreen.
 */
package com.norvovio.kelpphone;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1802;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KelpPhone implements ModInitializer {
    public static final String MOD_ID = "kelpphone";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("kelpPhone is loading!");

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Every path is kelpbalance <set|add|remove> <player> <amount>, and the requires
            // predicate sits on the root literal, so it gates all three subcommands.
            dispatcher.register(
                class_2170.method_9247("kelpbalance")
                    .requires(source -> source.method_9259(2))
                    .then(class_2170.method_9247("set")
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                            .then(class_2170.method_9244("amount", IntegerArgumentType.integer(0))
                                .executes(context -> {
                                    class_3222 target = class_2186.method_9315(context, "player");
                                    // IntegerArgumentType.integer(0) rejects negative values while
                                    // parsing, so amount is at least 0 here.
                                    int amount = IntegerArgumentType.getInteger(context, "amount");
                                    // Set stores the amount as given and replaces any earlier
                                    // value, including a missing entry, which reads as 0.
                                    KelpPhoneData.setBalance(target.method_5667(), amount);
                                    target.method_64398(class_2561.method_43470("§aYour balance was set to " + amount + " Kelp!"));
                                    return Command.SINGLE_SUCCESS;
                                }))))
                    .then(class_2170.method_9247("add")
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                            .then(class_2170.method_9244("amount", IntegerArgumentType.integer(0))
                                .executes(context -> {
                                    class_3222 target = class_2186.method_9315(context, "player");
                                    int amount = IntegerArgumentType.getInteger(context, "amount");
                                    // Adds to the current balance, which is 0 for a player never
                                    // stored: a balance of 50 with amount 20 gives 70, which is
                                    // then saved and reported.
                                    int newBalance = KelpPhoneData.getBalance(target.method_5667()) + amount;
                                    KelpPhoneData.setBalance(target.method_5667(), newBalance);
                                    target.method_64398(class_2561.method_43470("§a" + amount + " Kelp added! New balance: " + newBalance));
                                    return Command.SINGLE_SUCCESS;
                                }))))
                    .then(class_2170.method_9247("remove")
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                            .then(class_2170.method_9244("amount", IntegerArgumentType.integer(0))
                                .executes(context -> {
                                    class_3222 target = class_2186.method_9315(context, "player");
                                    int amount = IntegerArgumentType.getInteger(context, "amount");
                                    // Clamps at zero instead of going negative: a balance of 30
                                    // with amount 50 gives max(0, -20) = 0, and the message still
                                    // echoes the requested 50.
                                    int newBalance = Math.max(0, KelpPhoneData.getBalance(target.method_5667()) - amount);
                                    KelpPhoneData.setBalance(target.method_5667(), newBalance);
                                    target.method_64398(class_2561.method_43470("§c" + amount + " Kelp removed! New balance: " + newBalance));
                                    return Command.SINGLE_SUCCESS;
                                }))))
            );
        });

        UseItemCallback.EVENT.register((player, level, hand) -> {
            // Both conditions must hold: the hand must be class_1268.field_5808 and its stack must
            // match class_1802.field_8551. A use from the other hand, or with any other item,
            // falls through to field_5811.
            if (hand == class_1268.field_5808 && player.method_5998(hand).method_31574(class_1802.field_8551)) {
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        });
    }
}
