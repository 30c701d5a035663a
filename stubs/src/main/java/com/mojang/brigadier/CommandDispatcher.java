// Stand-in for Brigadier's CommandDispatcher: walks the nodes word by word.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S>> roots = new ArrayList<>();

    public void register(ArgumentBuilder<S> command) {
        roots.add(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = null;
        for (String word : input.trim().split(" +")) {
            node = find(node == null ? roots : node.children, word, source, arguments);
        }
        if (node.command == null) {
            throw new CommandSyntaxException("Incomplete command: " + input);
        }
        return node.command.run(new CommandContext<>(source, arguments));
    }

    private ArgumentBuilder<S> find(List<ArgumentBuilder<S>> nodes, String word, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        for (ArgumentBuilder<S> node : nodes) {
            if (!node.requirement.test(source)) {
                continue;
            }
            // An argument node here takes the word before any literal listed after it, and a parse
            // error ends the walk; Brigadier prefers a matching literal and tries the other
            // children.
            if (node.type != null) {
                arguments.put(node.name, node.type.parse(word));
                return node;
            }
            if (word.equals(node.name)) {
                return node;
            }
        }
        throw new CommandSyntaxException("Unknown command: " + word);
    }
}
