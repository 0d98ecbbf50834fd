/*
 * Holds 84 pairs of quiz question and right-answer text, in fourteen blocks of six by animal. Each
 * pair is fixed when its constant is built and read back through two getters. A caller picks the
 * constant by its question text and the answer option by its answer text, so the answer text only
 * has to appear somewhere in the right option.
 */
package script.shaman.bank;

/**
 * The natural history quiz in the museum basement (widget group 533): each question as the quiz shows it,
 * with the text of its right answer. AccountBuilderTask matches the question widget against getWidgetText()
 * and clicks the answer widget whose text contains getSearchText().
 */
public enum TaskOption {
    /**
     * Lizard questions. LIZARD_ORDER and SNAKE_ORDER both answer "Squamata.", which does no harm
     * because a constant is picked by its question text, never by its answer.
     */
    LIZARD_HEAT("How does a lizard regulate body heat?", "Sunlight."),
    LIZARD_KILL("Who discovered how to kill lizards?", "The Slayer Masters."),
    LIZARD_EYES("How many eyes does a lizard have?", "Three."),
    LIZARD_ORDER("What order do lizards belong to?", "Squamata."),
    LIZARD_COLD("What happens when a lizard becomes cold?", "It becomes sleepy."),
    LIZARD_SKIN("Lizard skin is made of the same substance as?", "Hair."),

    /**
     * Tortoise questions. TORTOISE_BATTLE shares its answer "Gnomes." with TERRORBIRD_MOUNTS
     * below.
     */
    TORTOISE_OLDEST("What is the name of the oldest tortoise ever recorded?", "Mibbiwocket."),
    TORTOISE_FOOD("What is a tortoise's favourite food?", "Vegetables."),
    TORTOISE_EXPLORER("Name the explorer who discovered the world's oldest tortoise.", "Admiral Bake."),
    TORTOISE_PROTECT("How does the tortoise protect itself?", "Hard shell."),
    TORTOISE_RINGS("If a tortoise had twenty rings on its shell, how old would it be?", "Twenty years."),
    TORTOISE_BATTLE("Which race breeds tortoises for battle?", "Gnomes."),

    /**
     * Dragon questions. Answers keep their full wording and trailing full stop, as in "Anti
     * dragon-breath shield.", because the text is searched for inside an option's text and a
     * shorter fragment could be found in more options.
     */
    DRAGON_DELICACY("What is considered a delicacy by dragons?", "Runite."),
    DRAGON_DEFENCE("What is the best defence against a dragon's attack?", "Anti dragon-breath shield."),
    DRAGON_LIFE("How long do dragons live?", "Unknown."),
    DRAGON_TYPE("Which of these is not a type of dragon?", "Elemental."),
    DRAGON_TERRITORY("What is the favoured territory of a dragon?", "Old battle sites."),
    DRAGON_HEIGHT("Approximately how many feet tall do dragons stand?", "Twelve."),

    /**
     * Wyvern questions. Each question string must read as the quiz shows it, punctuation included,
     * since the question is how the constant is found.
     */
    WYVERN_DEATH("How did the wyverns die?", "Ice age."),
    WYVERN_LEGS("How many legs does a wyvern have?", "Two."),
    WYVERN_BONES("Where have wyvern bones been found?", "Asgarnia."),
    WYVERN_GENUS("Which genus does the wyvern theoretically belong to?", "Reptiles."),
    WYVERN_RELATIONS("What are the wyverns' closest relations?", "Dragons."),
    WYVERN_TEMPERATURE("What is the ambient temperature of wyvern bones?", "Below room temperature."),

    /**
     * Snail questions. The apostrophes and single quotes inside these strings are plain characters
     * in a Java string literal and need no escaping.
     */
    SNAIL_SHELL("What is special about the shell of the giant Morytanian snail?", "It's resistant to acid."),
    SNAIL_PREY("How do Morytanian snails capture their prey?", "Spitting acid."),
    SNAIL_BYPRODUCT("Which of these is a snail byproduct?", "Fireproof oil."),
    SNAIL_NAME("What does 'Achatina Acidia' mean?", "Acid-spitting snail."),
    SNAIL_MOVE("How do snails move?", "Contracting and stretching."),
    SNAIL_TRAPDOOR("What is the 'trapdoor', which snails use to cover the entrance to their shells called?", "An operculum."),

    /**
     * Snake questions. For example, if SNAKE_SMELL is shown, the option containing "Tongue." is
     * chosen over options that lack that text.
     */
    SNAKE_VENOM("What is snake venom adapted from?", "Stomach acid."),
    SNAKE_SMELL("Aside from their noses, what do snakes use to smell?", "Tongue."),
    SNAKE_TONGUE("If a snake sticks its tongue out at you, what is it doing?", "Seeing how you smell."),
    SNAKE_KILL("If some snakes use venom to kill their prey, what do other snakes use?", "Constriction."),
    SNAKE_ORDER("Lizards and snakes belong to the same order - what is it?", "Squamata."),
    SNAKE_HABITAT("Which habitat do snakes prefer?", "Anywhere."),

    /**
     * Sea slug questions, with the longest question strings in the set.
     */
    SLUG_STING("We assume that sea slugs have a stinging organ on their soft skin - what is it called?", "Nematocysts."),
    SLUG_MUSEUM("Why has the museum never examined a live sea slug?", "The researchers keep vanishing."),
    SLUG_FOOD("What do we think the sea slug feeds upon?", "Seaweed."),
    SLUG_FANGS("What are the two fangs presumed to be used for?", "Defense or display."),
    SLUG_COAST("Off of which coastline would you find sea slugs?", "Ardougne."),
    SLUG_SNAILS("In what way are sea slugs similar to snails?", "They have a hard shell."),

    /**
     * Monkey questions. MONKEY_COLOUR and MONKEY_FAMILIES both answer "Harmless.", which is fine
     * because each is still picked by its own question.
     */
    MONKEY_PRIMATES("What type of primates are monkeys?", "Simian."),
    MONKEY_COLOUR("Which have the lighter colour: Karamjan or Harmless monkeys?", "Harmless."),
    MONKEY_FOOD("Monkeys love bananas. What else do they like to eat?", "Bitternuts."),
    MONKEY_FAMILIES("There are two known families of monkeys. One is Karamjan, the other is...?", "Harmless."),
    MONKEY_MOHAWK("What colour mohawk do Karamjan monkeys have?", "Red."),
    MONKEY_DISLIKE("What have Karamjan monkeys taken a deep dislike to?", "Seaweed."),

    /**
     * Kalphite questions.
     */
    KALPHITE_RULER("Kalphites are ruled by a...?", "Pasha."),
    KALPHITE_CASTE("What is the lowest caste in kalphite society?", "Worker."),
    KALPHITE_PLATES("What are the armoured plates on a kalphite called?", "Lamellae."),
    KALPHITE_DIET("Are kalphites carnivores, herbivores or omnivores?", "Carnivores."),
    KALPHITE_EVOLVED("What are kalphites assumed to have evolved from?", "Scarab beetles."),
    KALPHITE_MYTHOLOGY("Name the prominent figure in kalphite mythology?", "Scabaras."),

    /**
     * Terrorbird questions. TERRORBIRD_TEETH gives its answer as the digit "0." while the other
     * counts are spelled out, as in "Four.".
     */
    TERRORBIRD_FOOD("What is a terrorbird's preferred food?", "Anything."),
    TERRORBIRD_MOUNTS("Who use terrorbirds as mounts?", "Gnomes."),
    TERRORBIRD_WATER("Where do terrorbirds get most of their water?", "Eating plants."),
    TERRORBIRD_CLAWS("How many claws do terrorbirds have?", "Four."),
    TERRORBIRD_DIGESTION("What do terrorbirds eat to aid digestion?", "Stones."),
    TERRORBIRD_TEETH("How many teeth do terrorbirds have?", "0."),

    /**
     * Penguin questions.
     */
    PENGUIN_SENSE("Which sense do penguins rely on when hunting?", "Sight."),
    PENGUIN_SKILL("Which skill seems unusual for the penguins to possess?", "Planning."),
    PENGUIN_WARM("How do penguins keep warm?", "A layer of fat."),
    PENGUIN_CLIMATE("What is the preferred climate for penguins?", "Cold."),
    PENGUIN_BEHAVIOUR("Describe the behaviour of penguins?", "Social."),
    PENGUIN_FAST("When do penguins fast?", "During breeding."),

    /**
     * Mole questions.
     */
    MOLE_HABITAT("What habitat do moles prefer?", "Subterranean."),
    MOLE_PEST("Why are moles considered to be an agricultural pest?", "They dig holes."),
    MOLE_DISCOVERER("Who discovered the giant mole?", "Wyson the Gardener."),
    MOLE_GROUP("What would you call a group of young moles?", "A labour."),
    MOLE_FOOD("What is a mole's favourite food?", "Insects and other invertebrates."),
    MOLE_FAMILY("Which family do moles belong to?", "The Talpidae family."),

    /**
     * Camel questions. CAMEL_HUMPS answers "Two.", the same text as WYVERN_LEGS.
     */
    CAMEL_CHILLI("What is produced by feeding chilli to a camel?", "Toxic dung."),
    CAMEL_HUMPS("If an ugthanki has one, how many does a bactrian have?", "Two."),
    CAMEL_DIET("Camels: Herbivore, carnivore or omnivore?", "Omnivore."),
    CAMEL_MOOD("What is the usual mood for a camel?", "Annoyed."),
    CAMEL_UGTHANKI("Where would you find an ugthanki?", "Al Kharid."),
    CAMEL_BYPRODUCT("Which camel byproduct is known to be very nutritious?", "Milk."),

    /**
     * Leech questions. The semicolon after LEECH_FEED ends the list of constants, and the fields
     * and constructor follow it.
     */
    LEECH_HABITAT("What is the favoured habitat of leeches?", "Water."),
    LEECH_MOUTH("What shape is the inside of a leech's mouth?", "'Y'-shaped."),
    LEECH_FOOD("Which of these is not eaten by leeches?", "Apples."),
    LEECH_GROWTH("What contributed to the giant growth of Morytanian leeches?", "Environment."),
    LEECH_SPECIAL("What is special about Morytanian leeches?", "They attack by jumping."),
    LEECH_FEED("How does a leech change when it feeds?", "It doubles in size.");

    /**
     * The question as the quiz shows it, which is the key a caller matches to choose this
     * constant.
     */
    private final String widgetText;

    /**
     * The text of the right answer, which a caller looks for inside each option's text.
     */
    private final String searchText;

    /**
     * Enum constructors are private by rule, so this runs exactly once for each of the 84
     * constants when the enum is first loaded. Both fields are final and never change after that.
     */
    TaskOption(String widgetText, String searchText) {
        this.widgetText = widgetText;
        this.searchText = searchText;
    }

    /**
     * Returns the question text, used to match the question on display.
     */
    public String getWidgetText() {
        return widgetText;
    }

    /**
     * Returns the answer text, used to pick the option to click.
     */
    public String getSearchText() {
        return searchText;
    }
}
