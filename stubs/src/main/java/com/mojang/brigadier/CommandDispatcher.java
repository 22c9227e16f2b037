// Stands in for Brigadier's dispatcher: holds the registered command trees and runs a typed line word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S>> roots = new ArrayList<>();

    public void register(ArgumentBuilder<S> command) {
        roots.add(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        List<ArgumentBuilder<S>> nodes = roots;
        ArgumentBuilder<S> node = null;
        Map<String, Object> arguments = new HashMap<>();
        // Runs of spaces count as one break here, while Brigadier expects a single space between
        // arguments.
        for (String word : input.trim().split(" +")) {
            node = find(nodes, word, source, arguments);
            nodes = node.children;
        }
        if (node.command == null) {
            throw new CommandSyntaxException("Incomplete command: " + input);
        }
        return node.command.run(new CommandContext<>(source, arguments));
    }

    private ArgumentBuilder<S> find(List<ArgumentBuilder<S>> nodes, String word, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        CommandSyntaxException error = new CommandSyntaxException("Unknown command or argument at '" + word + "'");
        // The first usable child in list order that matches or parses wins, with no backtracking,
        // unlike Brigadier.
        for (ArgumentBuilder<S> node : nodes) {
            if (!node.requirement.test(source)) {
                continue;
            }
            if (node.type == null) {
                if (node.name.equals(word)) {
                    return node;
                }
                continue;
            }
            try {
                arguments.put(node.name, node.type.parse(word));
                return node;
            } catch (CommandSyntaxException e) {
                error = e;
            }
        }
        throw error;
    }
}
