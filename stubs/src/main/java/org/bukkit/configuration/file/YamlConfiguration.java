// Stand-in for the Minecraft 1.8 server's YamlConfiguration, not the server: a YAML file read and
// written with SnakeYAML, its values found by dotted paths. An ItemStack is kept under the tag !item.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.AbstractConstruct;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.nodes.MappingNode;
import org.yaml.snakeyaml.nodes.Node;
import org.yaml.snakeyaml.nodes.Tag;
import org.yaml.snakeyaml.representer.Representer;

/**
 * Keeps sections as plain maps, so get returns a Map where the server's YamlConfiguration returns
 * a ConfigurationSection. It writes an ItemStack under the !item tag with only its type and
 * amount, unlike the server, which writes a == key and keeps the damage.
 */
public class YamlConfiguration {
	private static final Tag ITEM = new Tag("!item");
	private static final Yaml YAML;
	static {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Representer representer = new Representer(options) {
			{
				representers.put(ItemStack.class, data -> {
					Map<String, Object> m = new LinkedHashMap<>();
					m.put("type", ((ItemStack) data).getType().name());
					m.put("amount", ((ItemStack) data).getAmount());
					return representMapping(ITEM, m, DumperOptions.FlowStyle.BLOCK);
				});
			}
		};
		Constructor constructor = new Constructor(new LoaderOptions()) {
			{
				yamlConstructors.put(ITEM, new AbstractConstruct() {
					@Override
					public Object construct(Node node) {
						Map<Object, Object> m = constructMapping((MappingNode) node);
						ItemStack item = new ItemStack(Material.valueOf((String) m.get("type")));
						item.setAmount((Integer) m.get("amount"));
						return item;
					}
				});
			}
		};
		YAML = new Yaml(constructor, representer, options);
	}

	private Map<String, Object> root = new LinkedHashMap<>();

	/** A missing or empty file reads as an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		if (file.exists()) {
			try (Reader r = Files.newBufferedReader(file.toPath())) {
				Map<String, Object> m = YAML.load(r);
				if (m != null) {
					c.root = m;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return c;
	}

	@SuppressWarnings("unchecked")
	public Object get(String path) {
		Object o = root;
		for (String key : path.split("\\.")) {
			if (!(o instanceof Map)) {
				return null;
			}
			o = ((Map<String, Object>) o).get(key);
		}
		return o;
	}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	/** Sets the value at the path, making the sections on the way; null removes it. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(m.get(keys[i]) instanceof Map)) {
				if (value == null) {
					return;
				}
				m.put(keys[i], new LinkedHashMap<String, Object>());
			}
			m = (Map<String, Object>) m.get(keys[i]);
		}
		if (value == null) {
			m.remove(keys[keys.length - 1]);
		} else {
			m.put(keys[keys.length - 1], value);
		}
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer w = Files.newBufferedWriter(file.toPath())) {
			YAML.dump(root, w);
		}
	}
}
