/*
 * Holds the game's fixed data as public static constants: per-language text for menus, help,
 * tutorial, item, appliance and vehicle names and upgrade messages, plus int and float tables
 * tuning levels, timing, prices and upgrades. With no methods or instances, other code reads
 * fields directly, choosing a language row first, then a level, appliance or entry index. Many
 * tables work as sets: a message table carries one line, or one group of lines, per entry of a
 * matching int table. Final fixes only the array references, so all readers share one copy of each
 * array and any element write is seen by all.
 */
package com.calnozo.pizza.c2m;

/**
 * All tables here are static constants. Every string table is indexed first by language, in the
 * order of LANGUAGE_NAME: English, French, German, Portuguese, Spanish. Each one must therefore
 * keep exactly five outer entries in that order. Every int table ending in _BY_LEVEL, plus
 * ITEMS_PER_LEVEL and REPUTATION_TO_REACH_LEVEL, has 46 entries, one per level 0..45, and its
 * level 0 entry holds 0 or nothing.
 */
public class C2MValues
{
	/**
	 * Static final booleans with constant initializers are compile-time constants. javac inlines
	 * them into the classes that read them, so changing one needs those classes recompiled, and a
	 * branch guarded by a false value is dropped at compile time.
	 */
	public static final boolean TOUCHLESS_DEVICE = true;
	/**
	 * A compile-time constant like TOUCHLESS_DEVICE, so the same recompile rule applies.
	 */
	public static final boolean ACCELERATED = false;

	/**
	 * A compile-time constant like TOUCHLESS_DEVICE, so the same recompile rule applies.
	 */
	public static final boolean PLAY_SOUND_EFFECTS = true;

	//The help menu texts
	public static final String[] HELP_MENU = 
	{
		"Menu Options / Play - Start new game or resume last game. / Options - Turn off sound and music on or off. Reset game data. / Help - Gameplay and control information. / More Games - browse more games (if available) // Use the navigation keys or the '2', '8', '4' and '6' keys to highlight an item. Press the cental button or the '5' key to select the item. // New orders will appear on the bottom of the screen in the 'Kitchen view'. Open the orders to see which items need to be prepared. To prepare a dish select the appropriate workstation (the oven, the beverage dispenser, the salad bar, the dessert preparation table), then select the item. // After the item has been completed assign it to the order which contains it. Then select the order and assign it to one of the delivery persons. Once an order is assigned switch to the 'Map view' by tapping the map button on the lower right of the screen. // From 'Map view' select the delivery person and then select the correct address to send the order. Each address has a bar around it - this bar shows the time left to deliver the order. If you don't make it on time the delivery will fail! // Select 'Reset game' from 'Options' menu to reset your progress and start the game from the beginning. // About: / Version 1.0.0 / Published by: / Northwind Publishing / Visit us at: arcade-hub.example / For support contact: / help@arcade-hub.example / \u00A9 Sample Rights Ltd 2013 / Pizza Time! is a trade mark of Northwind Publishing. All rights reserved. / Developed by: / Pebblestone Studio",
		"\u00C9l\u00E9ments de menu / Jouer - Lancez une nouvelle partie ou poursuivez votre derni\u00E8re partie. / Options - Activez ou d\u00E9sactivez les sons et la musique. R\u00E9initialisez les donn\u00E9es de jeu. / Aide - Consultez des informations sur les commandes et le gameplay. / Plus de jeux - (si disponible) Recherchez plus de jeux. // Utilisez les touches de navigation ou les touches 2, 8, 4 et 6 pour mettre un article en surbrillance. Appuyez sur le pav\u00E9 central ou la touche 5 pour s\u00E9lectionner l'article. // De nouvelles commandes apparaitront en bas de l'\u00E9cran dans la ( Vue cuisine ). Ouvrez les commandes pour voir les articles qui doivent \u00EAtre pr\u00E9par\u00E9s. Pour pr\u00E9parer un plat, s\u00E9lectionnez le poste de travail correspondant (four, distributeur de boissons, bar \u00E0 salades, table des desserts) puis s\u00E9lectionnez l'article. // Une fois le plat ou la boisson pr\u00EAts, associez-les \u00E0 leur commande. Ensuite, s\u00E9lectionnez la commande et confiez-la \u00E0 un des livreurs. Une fois la commande attribu\u00E9e, passez \u00E0 la ( Vue carte ) en touchant le bouton de la carte en bas \u00E0 droite de l'\u00E9cran. // Dans la ( Vue carte ), s\u00E9lectionnez le livreur puis l'adresse ou envoyer la commande. Chaque adresse est entour\u00E9e d'une barre. C'est le temps restant pour livrer la commande. Si vous ne livrez pas la commande \u00E0 temps, elle est perdue ! // S\u00E9lectionnez ( R\u00E9initialiser partie ) dans le menu ( Options ) pour r\u00E9initialiser votre progression et recommencer la partie du d\u00E9but. // \u00C0 propos : / Version 1.0.0 / Publi\u00E9 par : / Northwind Publishing / Venez nous voir sur : arcade-hub.example / Pour le support, contacter : / help@arcade-hub.example / \u00A9 Sample Rights Ltd 2013 / Pizza Time! est une marque d\u00E9pos\u00E9e de Northwind Publishing. Tous droits r\u00E9serv\u00E9s. / D\u00E9velopp\u00E9 par : / Pebblestone Studio",
		"Men\u00FC-Optionen / Spielen - Neues Spiel starten oder letztes Spiel fortsetzen. / Optionen - Ton und Musik an- oder ausschalten. Spieldaten zur\u00FCcksetzen. / Hilfe - Informationen \u00FCber Steuerung und Gameplay. / Weitere Spiele - Nach weiteren (wenn verf\u00FCgbar) Spielen suchen. // Verwende die Navigationstasten oder die Tasten 2, 8, 4 und 6, um ein Objekt zu markieren. Dr\u00FCcke dann die Navigationstastenmitte oder die Taste 5, um das Objekt auszuw\u00E4hlen. // Unten auf dem Bildschirm in der ,,K\u00FCchenansicht'' erscheinen die neuen Bestellungen. \u00D6ffne die Bestellungen, um zu sehen, was du vorbereiten musst. Um etwas vorzubereiten, such dir den geeigneten Arbeitsplatz aus (den Ofen, die Getr\u00E4nkeausgabe, die Salatbar, den Desserttisch). W\u00E4hle danach das gew\u00FCnschte Objekt aus. // Wenn du etwas fertiggestellt hast, kannst du es zu einer Bestellung hinzuf\u00FCgen. W\u00E4hl dann die Bestellung aus, um sie einem der Ausfahrer zuzuweisen. Danach kannst du durch Antippen der Karten-Schaltfl\u00E4che unten rechts auf dem Bildschirm die Kartenansicht aufrufen. // Such dir in der Kartenansicht den gew\u00FCnschten Ausfahrer aus. W\u00E4hle dann die richtige Adresse, an die die Bestellung geschickt werden soll. Um jede Adresse herum findest du eine Leiste. Diese gibt an, wie lange du noch Zeit hast, um die Bestellung an den Mann zu bringen. Schaffst du es nicht rechtzeitig, ist der Lieferauftrag fehlgeschlagen. // W\u00E4hle im Optionsmen\u00FC den Punkt ,,Spiel zur\u00FCcksetzen'', um deine Fortschritte wieder auf null zu stellen und von vorne mit dem Spiel zu beginnen. // Infos: / Version 1.0.0 / Publisher: / Northwind Publishing / Website: arcade-hub.example / Technischer Kundendienst: / help@arcade-hub.example / \u00A9 Sample Rights Ltd 2013 / Pizza Time! ist ein Warenzeichen von Northwind Publishing. Alle Rechte vorbehalten. / Entwicklung: / Pebblestone Studio",
		"Itens do menu / Jogar - iniciar um novo jogo ou continuar o teu \u00FAltimo jogo. / Op\u00E7\u00F5es - ligar ou desligar sons e m\u00FAsica. Repor dados do jogo. / Ajuda - ver informa\u00E7\u00F5es sobre controlos e jogabilidade. / Mais jogos - (se dispon\u00EDvel) procurar mais jogos. // Usa as teclas de navega\u00E7\u00E3o ou '2 ', '8', '4 'e '6' para destacar um item. Prime no bot\u00E3o central na tecla '5' para seleccionar o item. // Novos pedidos aparecer\u00E3o na parte inferior do ecr\u00E3 na 'vista Cozinha'. Abre os pedidos para ver que itens t\u00EAm de ser preparados. Para preparar um prato selecciona a esta\u00E7\u00E3o de trabalho adequada (o forno, o distribuidor de bebidas, o buffet de saladas, mesa de prepara\u00E7\u00E3o da sobremesas) e depois selecciona o item. // Depois do item ter sido conclu\u00EDdo atribu\u00ED-o ao pedido que o cont\u00E9m. Em seguida, selecciona o pedido e atribu\u00ED-o a uma das pessoas de entrega. Assim que um pedido tiver sido atribu\u00EDdo, muda a 'vista Mapa' tocando no bot\u00E3o mapa no canto inferior direito do ecr\u00E3. // Na 'vista Mapa' selecciona a pessoa da entrega e, em seguida, selecciona o endere\u00E7o correcto para enviar o pedido. Cada endere\u00E7o tem um barra \u00E0 volta - esta barra mostra o tempo para entregar o pedido. Se n\u00E3o conseguires faz\u00EA-lo a tempo, a entrega vai falhar! // Selecciona 'Reiniciar jogo' no menu 'Op\u00E7\u00F5es' para reiniciar o teu progresso e come\u00E7ar o jogo desde o in\u00EDcio. // Sobre: / Vers\u00E3o 1.0.0 / Publica\u00E7\u00E3o: / Northwind Publishing / Visita-nos em: arcade-hub.example / Para contacto da assist\u00EAncia: / help@arcade-hub.example / \u00A9 Sample Rights Ltd 2013 / Pizza Time! \u00E9 uma marca registada da Northwind Publishing. Todos os direitos reservados. / Programa\u00E7\u00E3o: / Pebblestone Studio",
		"Elementos del men\u00FA / Jugar: Empezar una partida nueva o continuar donde lo dejaste. / Opciones: Activar o desactivar el sonido y la m\u00FAsica. Restablecer los datos de juego. / Ayuda: Consultar la informaci\u00F3n sobre los comandos y el sistema de juego. / M\u00E1s juegos (si est\u00E1 disponible): Buscar m\u00E1s juegos. // Usa los botones de navegaci\u00F3n o 2, 8, 4 y 6 para resaltar un objeto. Pulsa el bot\u00F3n central o 5 para seleccionar un objeto. // Los pedidos nuevos aparecer\u00E1n en la parte inferior de la pantalla en 'vista de cocina'. Abre los pedidos para ver qu\u00E9 has de preparar. Para preparar un plato, selecciona la estaci\u00F3n de trabajo adecuada (el horno, el dispensador de bebidas, la barra de ensaladas o la mesa de postres) y, a continuaci\u00F3n, selecciona el objeto. // Despu\u00E9s de completar el objeto, as\u00EDgnaselo al pedido que lo contenga. A continuaci\u00F3n, selecciona el pedido y as\u00EDgnaselo a uno de los repartidores. Una vez que hayas asignado el pedido, cambia a 'vista de mapa' tocando el bot\u00F3n del mapa en la parte inferior de la pantalla. // En 'vista de mapa', selecciona al repartidor y la direcci\u00F3n adecuada a la que deseas enviar el pedido. Cada direcci\u00F3n tiene una barra, que muestra el tiempo que queda para entregar el pedido. Si no llegas a tiempo, la entrega se considerar\u00E1 un fracaso. // Selecciona Reiniciar partida en el men\u00FA Opciones para eliminar el progreso y reiniciar el juego desde el principio. // Informaci\u00F3n: / Versi\u00F3n 1.0.0 / Publicado por: / Northwind Publishing / Vis\u00EDtanos en: arcade-hub.example / Para obtener apoyo, contacta con: / help@arcade-hub.example / \u00A9 Sample Rights Ltd 2013 / Pizza Time! es una marca comercial de Northwind Publishing. Todos los derechos reservados. / Desarrollado por: / Pebblestone Studio"
	};
	
	//The languages, as translated
	public static final String[] LANGUAGE_NAME =
	{
		"ENGLISH", "FRAN\u00C7AIS", "DEUTSCH", "PORTUGU\u00CAS", "ESPA\u00D1OL"
	};
	/**
	 * Level label, chosen by the LANGUAGE_NAME index. Every entry is exactly three capital
	 * letters: English and German share LVL, while Portuguese and Spanish share NVL. A label area
	 * sized for one language therefore fits all five, and a longer translation would end that
	 * equal width. No entry holds a digit, colon or trailing space, so a level number drawn beside
	 * it needs its own gap. Only indices 0..4 exist; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] TEXT_LEVEL =
	{
		"LVL", "NIV", "LVL", "NVL", "NVL"
	};

	/**
	 * Label for an upgrade's price. Lengths vary widely: English has 12 characters, German 15,
	 * Portuguese 16, French 18 and Spanish 19. The French U+00DB escape is a single UTF-16 char,
	 * so length() counts it once, as in that figure. Space fitted to the English label is thus 7
	 * characters short for Spanish, so width has to be measured per language. Like most labels
	 * here it has no colon or trailing space, so an amount shown next to it needs its own
	 * separator.
	 */
	public static final String[] TEXT_UPGRADE_COST =
	{
		"UPGRADE COST", "ACTUALISER LE CO\u00DBT", "KOSTEN UPGRADEN", "CUSTO DO UPGRADE", "ACTUALIZAR EL COSTE"
	};

	/**
	 * Label for the player's money. The entries are plain ASCII with no escapes. Their lengths are
	 * 9 for English, German and Spanish, 12 for French and 14 for Portuguese. A field sized from
	 * the three shortest entries is therefore 5 characters short for Portuguese. Portuguese is
	 * also the only entry with two spaces, so wrapping at spaces could split it into three pieces,
	 * O, TEU and DINHEIRO, where every other entry gives at most two.
	 */
	public static final String[] TEXT_YOUR_CASH =
	{
		"YOUR CASH", "VOTRE ARGENT", "DEIN GELD", "O TEU DINHEIRO", "TU DINERO"
	};

	/**
	 * The French entry ends in U+00A0, which String.trim() leaves in place.
	 */
	public static final String[] TEXT_PREP_TIME =
	{
		"PREP TIME", "TEMPS DE PR\u00C9PARATION\u00A0", "ZUBEREITUNGSZEIT", "TEMPO DE PREPARA\u00C7\u00C3O", "TIEMPO DE PREPARACI\u00D3N"
	};

	/**
	 * The English, French, German and Spanish entries end with a space. Each TEXT_UPTO_2 entry
	 * starts with a space, an U+00A0, or, for Portuguese, a word. This lets text placed between
	 * the two keep its spacing.
	 */
	public static final String[] TEXT_UPTO_1 =
	{
		"UPGRADES ", "AM\u00C9LIORER ", "UPGRADE VON ", "", "ACTUALIZAR "
	};

	/**
	 * U+00A0 is not removed by String.trim() and Character.isWhitespace returns false for it. The
	 * French and German entries therefore keep their space before the colon through either.
	 */
	public static final String[] TEXT_UPTO_2 =
	{
		" TO:", " \u00C0\u00A0:", "\u00A0AUF:", " UPGRADES PARA:", " A:"
	};

	/**
	 * Title for buying an oven, with TEXT_ADDS_OVEN below as its longer line. Lengths are 17 for
	 * English and German, 18 for Spanish, 19 for French and 21 for Portuguese, counting the French
	 * U+00C9 as one char. Unlike TEXT_ADDS_OVEN, the German entry here uses an ordinary space, so
	 * splitting at whitespace yields EXTRA-OFEN and KAUFEN. The hyphen keeps EXTRA-OFEN as one
	 * piece, because Character.isWhitespace returns false for it. No entry holds a count or price.
	 */
	public static final String[] TEXT_BUY_OVEN =
	{
		"BUY AN EXTRA OVEN", "FOUR SUPPL\u00C9MENTAIRE", "EXTRA-OFEN KAUFEN", "COMPRAR MAIS UM FORNO", "COMPRAR OTRO HORNO"
	};
	
	/**
	 * The German entry joins its words with U+00A0. Splitting on Character.isWhitespace, or on a
	 * plain space, keeps it as one piece.
	 */
	public static final String[] TEXT_ADDS_OVEN =
	{
		"ADDS ANOTHER PIZZA OVEN", "NOUVEAU FOUR \u00C0 PIZZA", "F\u00DCGT\u00A0WEITEREN\u00A0PIZZA-OFEN", "OUTRO FORNO PARA PIZZAS", "HORNO NUEVO PARA PIZZAS"
	};

	/**
	 * Upgrade label with its amount written into the literal: every entry begins with +1 and a
	 * space. Showing a different step means editing all five strings, since the number lives in
	 * the text itself. Here the German entry uses an ordinary space, unlike TEXT_SLOT_DELIVERY, so
	 * whitespace wrapping can break right after +1. Its second word, LIEFERGESCHWINDIGKEIT, is 21
	 * letters with no space or hyphen, so a wrapper that splits only at spaces cannot make that
	 * piece shorter than 21 characters.
	 */
	public static final String[] TEXT_DELIVERY_SPEED =
	{
		"+1 DELIVERY SPEED", "+1 VITESSE DE LIVRAISON", "+1 LIEFERGESCHWINDIGKEIT", "+1 VELOCIDADE DE ENTREGA", "+1 VELOCIDAD DE ENTREGA"
	};

	/**
	 * The German entry uses U+00A0 between words, as in TEXT_ADDS_OVEN, so the same splitting rule
	 * applies.
	 */
	public static final String[] TEXT_SLOT_DELIVERY =
	{
		"+1 SLOT PER DELIVERY", "EMPLACEMENT PAR LIVRAISON", "+1\u00A0PLATZ\u00A0PRO\u00A0LIEFERUNG", "+1 ESPA\u00C7O PARA ENTREGA", "+1 ESPACIO PARA ENTREGAS"
	};

	/**
	 * Single-word name for a slot. No entry has a space, so a wrapper splitting at spaces keeps
	 * each one whole. Lengths run from 4 for SLOT to 11 for EMPLACEMENT, with PLATZ at 5, ESPAÇO
	 * at 6 and ESPACIO at 7; the Portuguese U+00C7 escape counts as one char. English, French,
	 * German and Spanish use the same word again in TEXT_SLOT_DELIVERY and TEXT_ADDS_SLOT, so
	 * changing the term in one of those languages means changing all three tables to keep the
	 * wording matched.
	 */
	public static final String[] TEXT_SLOT =
	{
		"SLOT", "EMPLACEMENT", "PLATZ", "ESPA\u00C7O", "ESPACIO"
	};

	/**
	 * Lead-in phrase for an added slot, where every entry stops just before the thing the slot is
	 * for. English ends with FOR, Portuguese and Spanish with PARA, and French and German with a
	 * colon. No entry ends with a space, so text that follows needs its own separator. The French
	 * space before the colon is an ordinary U+0020, unlike the U+00A0 in TEXT_UPTO_2, so
	 * whitespace splitting treats it as a break point and can leave the colon alone at the start
	 * of a new line.
	 */
	public static final String[] TEXT_ADDS_SLOT =
	{
		"ADDS AN ADDITIONAL SLOT FOR", "EMPLACEMENT SUPPL\u00C9MENTAIRE :", "WEITERER PLATZ:", "UMA RANHURA EXTRA PARA", "ESPACIO ADICIONAL PARA"
	};

	/**
	 * The message is broken into lines by hand, and the line count differs by language: German has
	 * six lines and the others have five. Code drawing it must take each inner array's own length.
	 */
	public static final String[][] TEXT_VICTORY =
	{
		{ "You have cleared the top level,", "but you can keep on playing.", "You can also reset the game", "under 'options' and play again", "from the beginning!" },
		{ "Vous avez atteint le niveau", "maximum, mais vous pouvez continuer", "de jouer. Vous pouvez aussi", "r\u00E9initialiser la partie dans le", "menu Options et rejouer du d\u00E9but!" },
		{ "Du hast den h\u00F6chsten Level", "erreicht, kannst aber noch", "weiterspielen. Du kannst unter", "Optionen auch das Spiel", "zur\u00FCcksetzen und erneut", "anfangen!" },
		{ "Atingiste o n\u00EDvel mais", "alto, mas, podes continuar", "a jogar. Podes, ainda repor o", "jogo em Op\u00E7\u00F5es, e jogares", "novamente do in\u00EDcio!" },
		{ "Has llegado al nivel superior,", "pero puedes seguir jugando.", "\u00A1Tambi\u00E9n puedes reiniciar la partida", "en el men\u00FA Opciones y volver", "a jugar desde el principio!" }
	};

	/**
	 * Level-up heading. No entry holds a digit, placeholder or trailing space, so a level number
	 * shown with it has to be added separately. Lengths differ more than in any other label here:
	 * German is just LEVEL, 5 characters, Portuguese is 17, English and Spanish are 22, and French
	 * is 27. A layout sized for the German text would be 22 characters short in French. The
	 * Portuguese U+00CD escape counts once in length().
	 */
	public static final String[] TEXT_REACHED_LEVEL =
	{
		"YOU HAVE REACHED LEVEL", "VOUS AVEZ ATTEINT LE NIVEAU", "LEVEL", "ATINGISTE O N\u00CDVEL", "HAS ALCANZADO EL NIVEL"
	};

	public static final String[] TEXT_CONGRATULATIONS =
	{
		"CONGRATULATIONS", "F\u00C9LICITATIONS", "GL\u00DCCKWUNSCH", "PARAB\u00C9NS", "ENHORABUENA"
	};

	/**
	 * Two hand-broken lines in every language.
	 */
	public static final String[][] TEXT_CHOOSE_DRIVER =
	{
		{ "CHOOSE DRIVER BELOW TO", "DELIVER YOUR ORDER" },
		{ "CHOISISSEZ UN CHAUFFEUR", "POUR LIVRER VOTRE COMMANDE" },
		{ "W\u00C4HLE UNTEN DEN FAHRER,", "DER DIE BESTELLUNG LIEFERN SOLL" },
		{ "ESCOLHE O CONDUTOR EM BAIXO", "PARA ENTREGAR O PEDIDO" },
		{ "ELIGE EL CONDUCTOR QUE", "QUIERES QUE REPARTA EL PEDIDO" }
	};

	/**
	 * Lead-in phrase for a place to visit. None of the five ends with a colon or space, so
	 * whatever follows it needs its own separator. Lengths are 11 for English, 12 for Spanish, 13
	 * for Portuguese, 16 for German and 19 for French. The Portuguese VISITA-NOS joins two words
	 * with a hyphen, which whitespace wrapping keeps whole, and the Spanish U+00CD escape counts
	 * as one char.
	 */
	public static final String[] TEXT_SOCIAL =
	{
		"VISIT US ON", "VENEZ NOUS VOIR SUR", "BESUCH UNS UNTER", "VISITA-NOS EM", "VIS\u00CDTANOS EN"
	};

	/**
	 * Pause heading. Every entry is plain ASCII; English and German have two words, the other
	 * three have three. Lengths are 11 for English, 13 for Portuguese, 14 for Spanish, 15 for
	 * French and 16 for German, so German is 5 characters longer than English. Any width fitted to
	 * one language has to be checked against the 16-character German entry.
	 */
	public static final String[] TEXT_PAUSED =
	{
		"GAME PAUSED", "PARTIE EN PAUSE", "SPIEL ANGEHALTEN", "JOGO EM PAUSA", "JUEGO EN PAUSA"
	};

	/**
	 * Menu label. Each entry matches, apart from case, the name the HELP_MENU text of the same
	 * language uses for this menu: Options, Options, Optionen, Opções and Opciones. The reset
	 * instructions in HELP_MENU name it too, so renaming it here means editing HELP_MENU as well.
	 * English and French are the same string, yet both rows are needed, because lookups index the
	 * array directly by language.
	 */
	public static final String[] TEXT_OPTIONS =
	{
		"OPTIONS", "OPTIONS", "OPTIONEN", "OP\u00C7\u00D5ES", "OPCIONES"
	};

	/**
	 * Menu label. Each entry matches, apart from case, the word HELP_MENU uses for help in the
	 * same language: Help, Aide, Hilfe, Ajuda and Ayuda. Changing one translation therefore means
	 * changing the matching HELP_MENU string too, or the menu and the text describing it will name
	 * the item differently. All five are plain ASCII, four or five characters long.
	 */
	public static final String[] TEXT_HELP =
	{
		"HELP", "AIDE", "HILFE", "AJUDA", "AYUDA"
	};

	/**
	 * Option label. Each entry matches, apart from case, the option name that HELP_MENU gives in
	 * its reset instructions for the same language: Reset game, Réinitialiser partie, Spiel
	 * zurücksetzen, Reiniciar jogo and Reiniciar partida. Renaming it here needs the same change
	 * in HELP_MENU. Lengths range from 10 in English through 14 in Portuguese, 17 in Spanish and
	 * 18 in German to 20 in French, counting each escape as one char. Portuguese and Spanish share
	 * the verb REINICIAR but differ in the noun, so the two rows cannot be merged.
	 */
	public static final String[] TEXT_RESET_GAME =
	{
		"RESET GAME", "R\u00C9INITIALISER PARTIE", "SPIEL ZUR\u00DCCKSETZEN", "REINICIAR JOGO", "REINICIAR PARTIDA"
	};

	/**
	 * Option label. Lengths are 9 for English, 12 for Portuguese, 15 for German, 17 for French and
	 * 18 for Spanish, all plain ASCII, so the Spanish entry is twice as long as the English one.
	 * Every entry has at least one space, and wrapping at spaces would split ABANDONAR EL JUEGO
	 * into up to three pieces. The HELP_MENU texts do not list this option, so, unlike
	 * TEXT_OPTIONS or TEXT_HELP, it has no help sentence to keep in step.
	 */
	public static final String[] TEXT_QUIT_GAME =
	{
		"QUIT GAME", "QUITTER LA PARTIE", "SPIEL VERLASSEN", "SAIR DO JOGO", "ABANDONAR EL JUEGO"
	};

	//U+00BF is the inverted question mark used in Spanish
	public static final String[][] TEXT_RESET_MESSAGE =
	{
		{ "THIS WILL DELETE ALL YOUR", "PROGRESS. ARE YOU SURE?" },
		{ "TOUTE VOTRE PROGRESSION", "SERA EFFAC\u00C9E.", "VOUS \u00CATES S\u00DBR ?" },
		{ "DABEI GEHEN ALLE DEINE", "FORTSCHRITTE VERLOREN.", "FORTFAHREN?" },
		{ "ISTO IR\u00C1 APAGAR TODO O", "SEU PROGRESSO.", "TENS A CERTEZA?" },
		{ "SE ELIMINAR\u00C1 TU", "PROGRESO. \u00BFEST\u00C1S SEGURO?" }
	};

	/**
	 * Kept two-dimensional like TEXT_RESET_MESSAGE and TEXT_MORE_MESSAGE, even though each
	 * language has one line. That way all three confirmation texts have the same shape.
	 */
	public static final String[][] TEXT_QUIT_MESSAGE =
	{
		{ "ARE YOU SURE?" },
		{ "VOUS \u00CATES S\u00DBR ?" },
		{ "FORTFAHREN?" },
		{ "TENS A CERTEZA?" },
		{ "\u00BFEST\u00C1S SEGURO?" }
	};

	/**
	 * Menu label matching, apart from case, the item HELP_MENU describes in each language: More
	 * Games, Plus de jeux, Weitere Spiele, Mais jogos and Más juegos. A renamed label needs the
	 * help text changed to match. Every entry has two or three words separated by ordinary spaces.
	 * Lengths run from 10, for English, Portuguese and Spanish, to 14 for German, with the Spanish
	 * U+00C1 escape counting as one char.
	 */
	public static final String[] TEXT_MORE_GAMES =
	{
		"MORE GAMES", "PLUS DE JEUX", "WEITERE SPIELE", "MAIS JOGOS", "M\u00C1S JUEGOS"
	};

	/**
	 * Two or three lines depending on language, as with TEXT_RESET_MESSAGE. Lines are broken by
	 * hand, so longer translations need a further inner element rather than a longer string.
	 */
	public static final String[][] TEXT_MORE_MESSAGE =
	{
		{ "ARE YOU SURE? THIS", "WILL EXIT THE APPLICATION." },
		{ "CONFIRMER ? CECI", "FERMERA L'APPLICATION." },
		{ "BIST DU SICHER?", "HIERMIT WIRD DIE", "ANWENDUNG BEENDET." },
		{ "TEM CERTEZA? ISTO", "IR\u00C1 SAIR DA EXPLICA\u00C7\u00C3O." },
		{ "\u00BFEST\u00C1S SEGURO? SALDR\u00C1S", "DE LA APLICACI\u00D3N." }
	};

	/**
	 * The names are identical in every language but kept per language like the other tables. Each
	 * row must hold the seven names in the same order.
	 */
	public static final String[][] CHARACTER_NAMES =
	{
		{ "PATTI", "LUC", "LISA", "EMILY", "JACOB", "JOSH", "NATHAN" },
		{ "PATTI", "LUC", "LISA", "EMILY", "JACOB", "JOSH", "NATHAN" },
		{ "PATTI", "LUC", "LISA", "EMILY", "JACOB", "JOSH", "NATHAN" },
		{ "PATTI", "LUC", "LISA", "EMILY", "JACOB", "JOSH", "NATHAN" },
		{ "PATTI", "LUC", "LISA", "EMILY", "JACOB", "JOSH", "NATHAN" }
	};

	//Text that appears in tutorial
	public static final String[][] TUTORIAL_DIALOG =
	{
		{
			"",
			"Look! The first order is in already! Go on, open it!",
			"One margherita and one still water. Shouldn't be too hard!",
			"Ok, let's start with the pizza. Open the oven and select margherita.",
			"Pizza's baking. Don't wait for it to finish. Pour the still water from the dispenser.",
			"Pizza ready! Take it out of the oven before it burns!",
			"Select the pizza and then select the outstanding order.",
			"Perfect!",
			"The beverage is ready! Serve it before it overflows!",
			"Ok, we've got the order ready. Select the order and assign it to a delivery person.",
			"Jacob is already waiting! Assign the order to him.",
			"Now go to the map screen to send him on his way.",
			"Perfect! Now select Jacob and then select the destination on the map.",
			"And he's gone! Let's hope he gets there on time!",
			"Congratulations! We have succesfully completed the first order!",
			"We have to deliver each order before the time runs out. ",
			"Pizza ready! Take it out of the oven before it burns!",
			"Drink ready! Take it out of the fountain before it overflows!",
			"Too late! The pizza got burnt, what a shame!",
			"Ooops! The drink overflowed, we need another one.",
			"Well, this had to happen sometime. We have failed an order. Don't worry!"
		},
		{
			"",
			"Regardez ! La premi\u00E8re commande est d\u00E9j\u00E0 l\u00E0 ! Allez, ouvrez-l\u00E0 !",
			"Une Margarita et une Eau plate. \u00C7a ne devrait pas \u00EAtre trop difficile !",
			"Bien, commen\u00E7ons par la pizza. Ouvrez le four et s\u00E9lectionnez : Margarita.",
			"La pizza est en train de cuire. N'attendez pas qu'elle ait termin\u00E9. Versez une Eau plate au distributeur de boissons.",
			"La pizza est pr\u00EAte ! Sortez-la du four avant qu'elle ne br\u00FBle !",
			"S\u00E9lectionnez la pizza, puis la commande associ\u00E9e. ",
			"Parfait !",
			"La boisson est pr\u00EAte ! Servez-la avant que cela ne d\u00E9borde !",
			"Bien, la commande est pr\u00EAte. S\u00E9lectionnez la commande puis confiez-la \u00E0 un livreur.",
			"Jacob est en train d'attendre ! Confiez-lui la commande.",
			"Maintenant, allez sur la carte pour le mettre en route.",
			"Parfait ! Maintenant, s\u00E9lectionnez Jacob puis la destination sur la carte.",
			"Et le voil\u00E0 parti ! Esp\u00E9rons qu'il arrivera l\u00E0-bas \u00E0 temps !",
			"F\u00E9licitations ! Cette premi\u00E8re commande est un succ\u00E8s !",
			"Nous devons livrer chaque commande avant la fin du temps imparti. ",
			"La pizza est pr\u00EAte ! Sortez-la du four avant qu'elle ne br\u00FBle !",
			"La boisson est pr\u00EAte ! Retirez-la du distributeur avant que \u00E7a d\u00E9borde !",
			"Trop tard ! La pizza est br\u00FBl\u00E9e, quel dommage !",
			"Oups ! La boisson a d\u00E9bord\u00E9, il nous en faut une autre.",
			"Eh bien, ce sont des choses qui arrivent. Nous avons rat\u00E9 cette commande, mais ne vous inqui\u00E9tez pas !"
		},
		{
			"",
			"Schau! Die erste Bestellung ist schon reingekommen! Komm, sieh sie dir an!",
			"Einmal margherita und einmal Stilles Wasser. Sollte nicht zu schwer sein!",
			"Okay, fangen wir mit der Pizza an. \u00D6ffne den Ofen und w\u00E4hle margherita aus.",
			"Die Pizza ist im Ofen. Warte nicht bis zum Schluss. Gib gleich Stilles Wasser darauf.",
			"Die Pizza ist fertig! Nimm sie aus dem Ofen, bevor sie verbrennt!",
			"W\u00E4hl die Pizza aus, und dann die offene Bestellung.",
			"Perfekt!",
			"Das Getr\u00E4nk ist bereit! Servier es, bevor es \u00FCberl\u00E4uft!",
			"Okay, wir haben die Bestellung fertig. W\u00E4hl die Bestellung aus und weise sie einem Ausfahrer zu.",
			"Jacob wartet bereits! Gib ihm die Bestellung zum Ausfahren!",
			"Jetzt geh zur Karte, um ihn auf den Weg zu schicken.",
			"Perfekt! Und jetzt w\u00E4hl Jacob und anschlie\u00DFend den Zielort auf der Karte aus.",
			"Weg ist er! Hoffentlich kommt er rechtzeitig an!",
			"Gl\u00FCckwunsch! Wir haben erfolgreich die erste Bestellung abgeschlossen!",
			"Alle Bestellungen m\u00FCssen vor Ablauf der Zeit geliefert werden.",
			"Die Pizza ist fertig! Hol sie aus dem Ofen, bevor sie verbrennt!",
			"Das Getr\u00E4nk ist fertig! Nimm es aus dem Ausschank, bevor es \u00FCberl\u00E4uft!",
			"Zu sp\u00E4t! Die Pizza ist verbrannt. Was f\u00FCr eine Schande!",
			"Hoppla! Das Getr\u00E4nk ist \u00FCbergelaufen. Wir brauchen ein neues.",
			"Na ja, irgendwann musste das ja mal passieren. Wir haben eine Bestellung verpatzt. Aber halb so wild!"
		},
		{
			"",
			"Olha! O primeiro pedido j\u00E1 caiu! V\u00E1 l\u00E1, abre-o!",
			"Um marguerita e um \u00C1gua sem g\u00E1s. N\u00E3o deve ser dif\u00EDcil!",
			"Ok, vamos come\u00E7ar com a pizza. Abre o forno e selecciona marguerita",
			"A cozedura da pizza. N\u00E3o esperes pelo fim. Deita-lhe \u00C1gua sem g\u00E1s do distribuidor.",
			"A pizza est\u00E1 pronta! Tira-a do forno antes que torre!",
			"Selecciona a pizza e depois selecciona o pedido pendente. ",
			"Perfeito!",
			"A bebida est\u00E1 pronta! Serve-a antes de deitar por fora!",
			"Ok, j\u00E1 temos o pedido pronto. Selecciona o pedido e atribui-o \u00E0 pessoa da entrega",
			"Jacob j\u00E1 est\u00E1 \u00E0 espera! Atribui-lhe o pedido.",
			"Agora vai ao mapa para o pores a caminho.",
			"Perfeito! Agora selecciona o Jacob e depois o destino no mapa.",
			"E ele foi-se! Esperemos que ele chegue a tempo!",
			"Parab\u00E9ns! Termin\u00E1mos com \u00EAxito o primeiro pedido!",
			"Temos de entregar cada pedido antes de acabar o tempo.",
			"A pizza est\u00E1 pronta! Tira-a do forno antes que torre!",
			"A bebida est\u00E1 pronta! Tira-a da fonte antes que entorne!",
			"Tarde demais! A pizza queimou-se, que pena!",
			"Ooops! A bebida saiu por fora, precisamos de outra.",
			"Bom, isto j\u00E1 aconteceu antes. J\u00E1 falh\u00E1mos um pedido. N\u00E3o te preocupes!"
		},
		{
			"",
			"\u00A1Mira! \u00A1Acaba de llegar el primer pedido! \u00A1\u00C1brelo!",
			"A ver: margarita y Agua sin gas. \u00A1No deber\u00EDa ser dif\u00EDcil!",
			"Empecemos con la pizza. Abre el horno y selecciona margarita.",
			"La pizza est\u00E1 en el horno. No esperes mientras se cocina. Usa el dispensador para la bebida 'Agua sin gas'.",
			"\u00A1La pizza est\u00E1 lista! \u00A1S\u00E1cala del horno antes de que se queme!",
			"Selecciona la pizza y, a continuaci\u00F3n, el pedido pendiente.",
			"\u00A1Perfecto!",
			"\u00A1La bebida est\u00E1 lista! \u00A1S\u00EDrvela antes de que se derrame todo!",
			"Muy bien, el pedido ya est\u00E1 listo. Selecci\u00F3nalo y as\u00EDgnalo al repartidor.",
			"\u00A1Jacob est\u00E1 a la espera! As\u00EDgnale el pedido.",
			"Ahora ve al mapa para que se ponga en camino.",
			"\u00A1Perfecto! Ahora selecciona a Jacob y, a continuaci\u00F3n, el destino del mapa.",
			"\u00A1Y all\u00E1 va! Esperemos que llegue a tiempo.",
			"\u00A1Enhorabuena, has completado el primer pedido!",
			"Tenemos que completar cada pedido antes de que se acabe el tiempo.",
			"\u00A1La pizza est\u00E1 lista! \u00A1S\u00E1cala del horno antes de que se queme!",
			"\u00A1La bebida est\u00E1 lista! \u00A1Ap\u00E1rtala del dispensador antes de que se derrame!",
			"\u00A1Demasiado tarde! La pizza se ha quemado. \u00A1Qu\u00E9 pena!",
			"Vaya, la bebida se ha derramado. Necesitamos otra.",
			"Ten\u00EDa que pasar alguna vez. Hemos fracasado con este pedido. \u00A1Pero no te preocupes!"
		}
	};

	//Item names per language and appliance; '/' separates the two display lines
	public static final String[][][] ITEM_NAMES =
	{
		{
			{ "margherita", "capricciosa", "funghi", "pepperoni", "hawaii", "carbonara", "visuvio", "mexicana", "diabolo", "quattro/fromaggi", "marinara", "primavera", "frutti/di mare", "bolognese", "prosciutto", "meat/fiesta", "americana", "jalapeno", "texan/bbq", "chicago/classic", "new york/classic", "veggie/special", "pepperoni/calzone", "veggie/calzone", "supreme" },
			{ "still/water", "sparkling/water", "orange/juice", "apple/juice", "cranberry/drink", "cola/soda", "lemon/soda", "orange/soda", "ginger/ale", "cherry/cream soda", "strawberry/cream soda", "lemon/iced tea", "peach/iced tea", "cola soda/light", "lemon soda/light", "peach/pineapple", "aloe vera/juice", "home/lemonade", "mango/bubble tea", "iced/green tea", "lemon/bubble tea", "mint/lemonade", "banana/juice", "tropicana/drink", "iced/mocha" },
			{ "caesar/salad", "cobb/salad", "greek/salad", "cole/slaw", "caprese", "garden/salad", "tuna/salad", "grilled/chicken", "potato/salad", "prawn/salad", "feta/salad", "zucchini/salad", "asian/chicken", "mexican/salad", "quinoa/salad", "artichoke/leek salad", "waldorf/salad", "apple/salad", "kimchi/salad", "fruit/salad", "corn bean/salad", "cucumber/salad", "ranch picnic/salad", "shell/salad", "cheese/salad" },
			{ "banana/split", "cherry/pie", "apple/pie", "ice cream/dream", "creme/brulee", "berry/muffin", "brownie", "chicago/cheesecake", "chocolate/milkshake", "orange/pudding cake", "strawberry/milkshake", "pancake/stack", "georgia/peach pie", "walnut/pancakes", "raspberry/froyo", "butter/waffles", "chocolate/cookies", "baklava", "rhubarb/crisp", "peach/sorbet", "crispy/meringues", "peanut/butter cups", "apple/dumpling", "vanilla/cupcakes", "tiramisu" }
		},
		{
			{ "margarita", "capri", "champ.", "pepperoni", "hawai", "carbo", "v\u00E9suve", "mexicaine", "diavola", "quatre/fromages", "marini\u00E8re", "primavera", "fruits/de mer", "bologno", "jambon", "con carne", "americana", "jalape\u00F1o", "barbecue", "chicago", "new york", "calzone/sp\u00E9cial", "calzone/pepperoni", "calzone/l\u00E9gumes", "supr\u00EAme" },
			{ "eau/plate", "eau/gazeuse", "jus/d'orange", "jus de/pomme", "jus de/canneb.", "coca", "soda/citron", "soda/orange", "ginger/ale", "gazeuse/cerise", "gazeuse/fraise", "th\u00E9 gla./citron", "th\u00E9 gla./p\u00EAche", "coca/light", "soda cit./light", "ananas/p\u00EAche", "jus/d'aloe v.", "limonade/maison", "th\u00E9 perl./mangue", "th\u00E9 vert/glac\u00E9", "th\u00E9 perl./citron", "limonade/menthe", "jus de/banane", "jus/tropical", "mocha/glac\u00E9" },
			{ "caesar", "salade/cobb", "grecque", "coleslaw", "caprese", "salade/du jardin", "salade/thon", "poulet/grill\u00E9", "salade/p. de t.", "salade/crevette", "salade/f\u00EAta", "salade/aubergine", "poulet/asiatique", "salade/mexicaine", "salade/quinoa", "sal. poir./artichaut", "salade/waldorf", "salade/pommes", "salade/kimchi", "salade/fruits", "sal. bl\u00E9/haricots", "salade/concombre", "salade/ranch", "salade/coquill.", "salade/fromage" },
			{ "banana/split", "tarte/cerise", "tarte/pommes", "boules/de glace", "cr\u00E8me/br\u00FBl\u00E9e", "muffin/baies", "brownie", "cheese/-cake", "milkshake/chocolat", "pudding/orange", "milkshake/fraise", "pile de/pancakes", "tarte/p\u00EAches", "pancakes/noix", "froyo/framboise", "gaufres", "cookies/chocolat", "baklava", "crumble/rhubarbe", "sorbet/p\u00EAche", "meringues", "chocolat/cacahu\u00E8t.", "chausson/pommes", "cupcakes/vanille", "tiramisu" }
		},
		{
			{ "marghe-/rita", "capricci-/osa", "funghi", "pepperoni", "hawaii", "carbo-/nara", "visuvio", "mexi-/cana", "diabolo", "quattro/fromaggi", "marinara", "prima-/vera", "frutti/di mare", "bolog-/nese", "prosciut-/to", "/extrafleisch", "ameri-/cana", "jalape\u00F1o", "texan bbq", "chicago/classic", "new york/classic", "gem\u00FCse/spezial", "pepperoni/calzone", "gem\u00FCse-/calzone", "supreme" },
			{ "stilles/wasser", "sprudel", "orangen-/saft", "apfelsaft", "preisel-/beere", "cola/soda", "soda/lemon", "orangen-/soda", "ginger/ale", "kirsch-/soda", "erdbeer-/soda", "zitronen-/eistee", "pfirsich-/eistee", "cola soda/light", "soda le-/mon light", "pfirsich-/ananas", "aloe vera-/saft", "haus-/limonade", "mango/bubble tea", "gr\u00FCner/eistee", "lemon/bubble tea", "minz-/limonade", "bananen-/saft", "tropicana/drink", "eiskaffee" },
			{ "caesar/salat", "cobb-/salat", "griech./salat", "kohl-/salat", "salat/caprese", "garten-/gem\u00FCse", "tunfisch-/salat", "h\u00E4hnchen-/salat", "kartof-/fel-salat", "garnelen-/salat", "feta-/salat", "zucchini-/salat", "salat asia/chicken", "mexik./salat", "quinoa-/salat", "artisch.-/lauch-sal.", "waldorf-/salat", "apfel-/salat", "kimchi-/salat", "obst-/salat", "mais mit/bohnen", "gurken-/salat", "bauern-/salat", "muschel-/salat", "k\u00E4se-/salat" },
			{ "bananen-/split", "kirsch-/geb\u00E4ck", "apfel-/geb\u00E4ck", "eiscreme-/traum", "cr\u00E8me/br\u00FBl\u00E9e", "beeren-/muffin", "brownie", "k\u00E4se-/kuchen", "schoko-/shake", "orangen-/kuchen", "erdbeer-/shake", "stapel/eierkuch.", "pfirsich-/geb\u00E4ck", "walnuss-/eierkuch.", "himbeer-/jogi-eis", "butter-/waffeln", "schoko-/kekse", "baklava", "rhabarb.-/becher", "pfirschi-/sorbet", "knusper-/baiser", "erdnuss-/konfekt", "apfel im/schlafrock", "vanille-/t\u00F6rtchen", "tiramis\u00FA" }
		},
		{
			{ "margue-/rita", "capri-/cciosa", "cogu-/melos", "peppe-/roni", "hawaii", "carbo-/nara", "ves\u00FAvio", "mexicana", "diabolo", "4 queijos", "marinara", "primavera", "frutos/do mar", "bolo-/nhesa", "prosciutto", "festa/de carne", "americana", "jala-/peno", "bbq/texano", "chicago/classic", "new york/classic", "veget./especial", "calzone", "calzone/veget.", "suprema" },
			{ "\u00E1gua/sem g\u00E1s", "\u00E1gua/com g\u00E1s", "sumo/laranja", "sumo /ma\u00E7\u00E3", "bebida/arando", "cola", "refrig./lim\u00E3o", "refrig./laranja", "ginger/ale", "refrig./cereja", "refrig. /morango", "ch\u00E1 de/lim\u00E3o", "ch\u00E1 de/p\u00EAssego", "cola/light", "refr. /lim\u00E3o", "p\u00EAssego/anan\u00E1s", "sumo /alo\u00E9vera", "limonada/caseira", "ch\u00E1 de /manga", "ch\u00E1/verde", "ch\u00E1 de/lim\u00E3o", "limonada/hortel\u00E3", "sumo/banana", "bebida/tropical", "mocha/com gelo" },
			{ "c\u00E9sar", "salada/cobb", "grega", "coleslaw", "caprese", "salada/verde", "salada /atum", "galinha/grelhada", "salada /batata", "salada/marisco", "salada/feta", "salada/zucchini", "galinha/asi\u00E1tica", "salada/mexicana", "salada /quinoa", "salada /alcacho.", "salada/waldorf", "salada/ma\u00E7\u00E3", "salada/kimchi", "salada /fruta", "salada /milho", "salada/pepino", "salada/na quinta", "salada/shell", "salada /queijo" },
			{ "banana/split", "tarte de/cereja", "tarte/de ma\u00E7\u00E3", "sonho /de creme", "creme/queimado", "muffin /frut silv", "brownie", "cheesec./chicago", "batido /choco", "pudim/laranja", "batido/morango", "panquecas", "tarte /p\u00EAssego", "panquecas/avel\u00E3", "froyo/framboe.", "waffles /manteiga", "queques /choco", "baklava", "ruibarbo/crocante", "sorvete /p\u00EAssego", "suspiros", "queques /amendoim", "bolinho/de ma\u00E7\u00E3", "cupcakes/baunilha", "tiramisu" }
		},
		{
			{ "margarita", "caprichos", "funghi", "pepperoni", "hawaiana", "carbonara", "vesubio", "mejicana", "di\u00E1bolo", "cuatro/quesos", "marinera", "primavera", "frutos/del mar", "bolo\u00F1esa", "jam\u00F3n", "fiesta/carn\u00EDvora", "americana", "jalape\u00F1o", "barbacoa/tejana", "chicago", "nueva/york", "vegetal/especial", "calzone/pepperoni", "calzone/vegetal", "suprema" },
			{ "agua sin/gas", "agua con/gas", "zumo de/naranja", "zumo de/manzana", "zumo de/ar\u00E1ndanos", "cola", "soda de/lim\u00F3n", "soda de/naranja", "ginger/ale", "soda de/cereza", "soda de/fresa", "t\u00E9 helado/al lim\u00F3n", "t\u00E9 al/melocot\u00F3n", "cola/light", "soda lim\u00F3n/light", "melocot\u00F3n/y pi\u00F1a", "zumo de/aloe vera", "limonada/casera", "t\u00E9 al/mango", "t\u00E9 verde/helado", "t\u00E9 al/lim\u00F3n", "limonada/con menta", "zumo de/pl\u00E1tano", "bebida/tropical", "caf\u00E9/helado" },
			{ "ensalada/c\u00E9sar", "ensalada/cobb", "ensalada/griega", "ensalada/de col", "ensalada/caprese", "ensalada/jardinera", "ensalada/de at\u00FAn", "pollo/asado", "ensalada/de patata", "ensalada/gambas", "ensalada/de feta", "ensalada/zucchini", "pollo/chino", "ensalada/mejicana", "ensalada/de quinua", "ensalada/puerros", "ensalada/waldorf", "ensalada/manzana", "ensalada/kimchi", "ensalada/de fruta", "ensalada/de ma\u00EDz", "ensalada/de pepino", "ensalada/ranchera", "ensalada/marisco", "ensalada/de queso" },
			{ "banana/split", "pastel de/cereza", "pastel de/manzana", "copa de/helado", "crema/catalana", "muffin de/bayas", "brownie", "pastel de/queso", "batido de/chocolate", "pud\u00EDn de/naranja", "batido/de fresa", "tortitas", "pastel/melocot\u00F3n", "tortas/de nuez", "yogur de/frambuesa", "gofres", "galletas/chocolate", "baklava", "tarta de/ruibarbo", "sorbete/melocot\u00F3n", "merengues", "madalenas/cacahuete", "bu\u00F1uelo de/manzana", "madalenas/vainilla", "tiramis\u00FA" }
		}
	};

	/**
	 * Label for a sum. English, French, Portuguese and Spanish hold the same word, TOTAL, and only
	 * German differs, with GESAMT. The row still has five entries so that every language index
	 * reads it the same way as the other tables; collapsing it to one string would drop the German
	 * text. Lengths are 5 and 6, all plain ASCII.
	 */
	public static final String[] TEXT_TOTAL =
	{
		"TOTAL", "TOTAL", "GESAMT", "TOTAL", "TOTAL"
	};

	/**
	 * This appliance order of pizza, beverage, salad and dessert is the column order of
	 * ITEMS_PER_LEVEL and PREP_TIME_BY_UPGRADE. It is also the inner list order of ITEM_NAMES and
	 * the pair order of APPLIANCE_UPGRADES and ITEMS_PER_ORDER_BY_LEVEL. Reordering here means
	 * reordering all of them.
	 */
	public static final String[][] APPLIANCE_NAMES =
	{
		{ "PIZZA OVEN", "BEVERAGE STATION", "SALAD BAR", "DESSERT TABLE" },
		{ "FOUR \u00C0 PIZZA", "DISTRIBUTEUR DE BOISSONS", "BAR \u00C0 SALADES", "TABLE DES DESSERTS" },
		{ "PIZZA-OFEN", "GETR\u00C4NKETHEKE", "SALATBAR", "DESSERTTISCH" },
		{ "FORNO DAS PIZZAS", "ESTA\u00C7\u00C3O DE BEBIDA", "BAR DAS SALADAS", "MESA DAS SOBREMESAS" },
		{ "HORNO DE PIZZA", "PUESTO DE BEBIDAS", "BARRA DE ENSALADAS", "MESA DE POSTRES" }
	};

	/**
	 * Five vehicles per language, in rising order. The first one has no DELIVERY_UPGRADES pair
	 * before it, so there is always one more name than upgrade pairs.
	 */
	public static final String[][] VEHICLE_NAMES =
	{
		{ "RUSTY BICYCLE", "SPORTY BICYCLE", "OLD SCOOTER", "FAST SCOOTER", "SUPERBIKE" },
		{ "V\u00C9LO ROUILL\u00C9", "V\u00C9LO DE COURSE", "VIEUX SCOOTER", "SCOOTER RAPIDE", "SUPERBIKE" },
		{ "ROSTIGES RAD", "SPORTLICHES RAD", "ALTER ROLLER", "SCHNELLER ROLLER", "SUPERBIKE" },
		{ "BICICLETA ENFERRUJADA", "BICICLETA DESPORTIVA", "SCOOTER VELHA", "SCOOTER R\u00C1PIDA", "SUPERBIKE" },
		{ "BICICLETA OXIDADA", "BICICLETA DE MONTA\u00D1A", "ESC\u00DATER VIEJA", "ESC\u00DATER R\u00C1PIDA", "MOTO" }
	};

	/**
	 * Eight lines per language, two per appliance in APPLIANCE_NAMES order. This matches the eight
	 * pairs of APPLIANCE_UPGRADES.
	 */
	public static final String[][] APPLIANCE_UPGRADE_MESSAGES =
	{
		{
			"We can upgrade our oven to make pizzas bake faster.",
			"We can upgrade our ovens to make pizzas bake faster",
			"It's time to upgrade the beverage dispenser to pour drinks faster.",
			"It's time to upgrade the beverage dispenser again to pour drinks even faster.",
			"The salad bar could be upgraded to prepare salads faster.",
			"The salad bar could be upgraded again to prepare salads even faster.",
			"We should improve the dessert table to prepare desserts faster.",
			"We should improve the dessert table again to prepare desserts even faster."
		},
		{
			"Nous pouvons am\u00E9liorer notre four pour faire cuire les pizzas plus vite.",
			"Nous pouvons am\u00E9liorer nos fours pour faire cuire les pizzas plus vite.",
			"Il est temps d'am\u00E9liorer le distributeur \u00E0 boissons pour remplir les verres plus vite.",
			"Il est temps d'am\u00E9liorer le distributeur \u00E0 boissons \u00E0 nouveau pour remplir les verres encore plus vite.",
			"Le bar \u00E0 salades pourrait \u00EAtre am\u00E9lior\u00E9 pour pr\u00E9parer les salades plus vite.",
			"Le bar \u00E0 salades pourrait \u00EAtre am\u00E9lior\u00E9 \u00E0 nouveau pour pr\u00E9parer les salades encore plus vite.",
			"Nous devrions am\u00E9liorer la table \u00E0 desserts pour pr\u00E9parer les desserts plus vite.",
			"Nous devrions am\u00E9liorer la table \u00E0 desserts \u00E0 nouveau pour pr\u00E9parer les desserts encore plus vite."
		},
		{
			"Wir k\u00F6nnen uns f\u00FCr den Ofen ein Upgrade holen, um schneller Pizzen backen zu k\u00F6nnen.",
			"Wir k\u00F6nnen uns f\u00FCr die \u00D6fen ein Upgrade holen, um schneller Pizzen backen zu k\u00F6nnen.",
			"Zeit, f\u00FCr die Getr\u00E4nkeausgabe ein Upgrade zu besorgen, um schneller ausschenken zu k\u00F6nnen.",
			"Zeit, f\u00FCr die Getr\u00E4nkeausgabe ein weiteres Upgrade zu besorgen, um noch schneller ausschenken zu k\u00F6nnen.",
			"Die Salatbar k\u00F6nnte ein Upgrade vertragen. Dann k\u00F6nnten wir schneller Salate zubereiten.",
			"Die Salatbar k\u00F6nnte ein weiteres Upgrade vertragen. Dann k\u00F6nnten wir noch schneller Salate zubereiten.",
			"Wir sollten den Desserttisch verbessern, um schneller Desserts vorbereiten zu k\u00F6nnen.",
			"Wir sollten den Desserttisch erneut verbessern, um noch schneller Desserts vorbereiten zu k\u00F6nnen."
		},
		{
			"Podemos melhorar o nosso forno para fazer massa de pizzas mais r\u00E1pido.",
			"Podemos melhorar os fornos para fazer massa de pizzas mais r\u00E1pido.",
			"Temos que melhorar o distribuidor de bebidas para servir bebidas mais r\u00E1pido.",
			"Temos que melhorar o distribuidor de bebidas outra vez para servir bebidas ainda mais r\u00E1pido.",
			"O buffet de saladas pode ser melhorado para preparar saladas mais r\u00E1pido.",
			"O buffet de saladas pode ser melhorado outra vez para preparar saladas ainda mais r\u00E1pido.",
			"Temos que melhorar a mesa de sobremesas para servir bebidas mais r\u00E1pido",
			"Temos que melhorar a mesa de sobremesas outra vez para servir sobremesas ainda mais r\u00E1pido"
		},
		{
			"Podemos mejorar nuestro horno para que las pizzas se hagan antes.",
			"Podemos mejorar nuestros hornos para que las pizzas se hagan antes.",
			"Es hora de mejorar el dispensador de bebidas para servirlas m\u00E1s deprisa.",
			"Es hora de volver a mejorar el dispensador de bebidas para servirlas m\u00E1s deprisa.",
			"Podr\u00EDamos mejorar la barra de ensaladas para prepararlas m\u00E1s deprisa.",
			"Podr\u00EDamos volver a mejorar la barra de ensaladas para prepararlas m\u00E1s deprisa.",
			"Deber\u00EDamos mejorar la mesa de postres para prepararlos m\u00E1s deprisa.",
			"Deber\u00EDamos volver a mejorar la mesa de postres para prepararlos m\u00E1s deprisa."
		}
	};

	/**
	 * Five lines per language, one per PIZZA_SLOTS pair.
	 */
	public static final String[][] PIZZA_SLOT_AVAILABLE_MESSAGES =
	{
		{
			"Our reputation rises. We should upgrade the pizza oven to bake two pizzas at the same time!",
			"We can buy another slot for the pizza oven.",
			"Orders keep on coming! We need a second oven.",
			"New oven needs more space inside!",
			"We can't keep up with the order volume! We need more space in the oven!"
		},
		{
			"Nous commen\u00E7ons \u00E0 avoir du succ\u00E8s. Nous devrions am\u00E9liorer le four \u00E0 pizza pour pouvoir cuire deux pizzas \u00E0 la fois !",
			"Nous pouvons acheter un autre emplacement pour le four \u00E0 pizza.",
			"Il pleut des commandes ! Il nous faut un deuxi\u00E8me four.",
			"Le nouveau four a besoin de plus de place !",
			"Nous ne pouvons pas suivre le rythme ! Trop de commandes ! Il nous faut plus de place dans le four."
		},
		{
			"Wir haben einen immer besseren Ruf. Wir sollten uns f\u00FCr den Pizza-Ofen ein Upgrade holen, um zwei Pizzen gleichzeitig backen zu k\u00F6nnen!",
			"Wir k\u00F6nnen einen weiteren Platz f\u00FCr den Pizza-Ofen kaufen.",
			"Die Leute bestellen wie wild! Wir brauchen einen zweiten Ofen.",
			"Im neuen Ofen muss mehr Platz sein!",
			"Wir kommen mit den Bestellungen nicht mehr hinterher! Wir brauchen mehr Platz im Ofen!"
		},
		{
			"A nossa reputa\u00E7\u00E3o cresce. Dever\u00EDamos melhorar o forno de pizzas para cozer duas pizzas ao mesmo tempo!",
			"Podemos comprar outro espa\u00E7o para o forno.",
			"Os pedidos n\u00E3o param de chegar! Precisamos de um segundo forno.",
			"Novos fornos requerem mais espa\u00E7o!",
			"N\u00E3o damos vaz\u00E3o ao n.\u00BA de pedidos! Precisamos de mais espa\u00E7o no forno!"
		},
		{
			"Nuestra reputaci\u00F3n va en aumento. Deber\u00EDamos mejorar el horno para pizzas y as\u00ED poder cocinar dos pizzas a la vez.",
			"Podemos comprar otro espacio para el horno para pizzas.",
			"\u00A1Los pedidos no paran de llegar! Necesitamos otro horno.",
			"\u00A1El horno nuevo necesita m\u00E1s espacio!",
			"\u00A1No damos abasto con los pedidos! \u00A1Necesitamos m\u00E1s espacio en el horno!"
		}
	};

	/**
	 * Two lines per language, one per BEVERAGE_SLOTS pair.
	 */
	public static final String[][] BEVERAGE_SLOT_AVAILABLE_MESSAGES =
	{
		{ "We should install more taps for beverages.", "We could use more taps for beverages." },
		{ "Nous devrions installer plus de robinets pour les boissons.", "Nous pourrions utiliser plus de robinets pour les boissons." },
		{ "Wir sollten mehr Zapfh\u00E4hne f\u00FCr Getr\u00E4nke installieren.", "Wir k\u00F6nnten ein paar mehr Zapfh\u00E4hne f\u00FCr die Getr\u00E4nke gebrauchen." },
		{ "Devemos instalar mais torneiras de press\u00E3o.", "Poder\u00EDamos instalar mais torneiras de press\u00E3o." },
		{ "Deber\u00EDamos instalar m\u00E1s dispensadores de bebidas.", "Nos vendr\u00EDan bien m\u00E1s dispensadores de bebidas." }
	};

	/**
	 * Two lines per language, one per SALAD_SLOTS pair.
	 */
	public static final String[][] SALAD_SLOT_AVAILABLE_MESSAGES =
	{
		{ "We need a bigger salad bar.", "How about one more salad bar slot?" },
		{ "Il nous faut un plus grand bar \u00E0 salade.", "Et si on ajoutait un emplacement suppl\u00E9mentaire pour les salades ?" },
		{ "Wir brauchen eine gr\u00F6\u00DFere Salatbar.", "Wie w\u00E4r's mit einem weiteren Platz f\u00FCr die Salatbar?" },
		{ "Precisamos de uma bar de saladas maior.", "E que tal mais um espa\u00E7o para o bar de saladas?" },
		{ "Necesitamos una barra de ensaladas m\u00E1s grande.", "\u00BFPor qu\u00E9 no adquirimos espacio adicional para ensaladas?" }
	};

	/**
	 * Two lines per language, one per DESSERT_SLOTS pair.
	 */
	public static final String[][] DESSERT_SLOT_AVAILABLE_MESSAGES =
	{
		{ "We need more space for dessert preparation.", "This dessert table is getting too small! We should get a bigger one." },
		{ "Il nous faut plus de place pour pr\u00E9parer les desserts.", "Cette table \u00E0 desserts devient trop petite ! Nous devrions en acheter une plus grande." },
		{ "Wir brauchen mehr Platz, um die Desserts vorzubereiten.", "Dieser Desserttisch wird zu klein! Wir sollten uns einen gr\u00F6\u00DFeren holen." },
		{ "Precisamos de mais espa\u00E7o para a prepara\u00E7\u00E3o da sobremesas.", "Esta mesa de sobremesas est\u00E1 a ficar pequena! Precisamos de uma maior." },
		{ "Necesitamos m\u00E1s espacio para los postres.", "\u00A1Esta mesa para postres es demasiado peque\u00F1a! Necesitamos una m\u00E1s grande." }
	};

	/**
	 * Five lines per language, matching PIZZA_SLOT_AVAILABLE_MESSAGES line for line and the five
	 * PIZZA_SLOTS pairs.
	 */
	public static final String[][] PIZZA_SLOT_BOUGHT_MESSAGES =
	{
		{
			"Fantastico! We can serve more pizzas now!",
			"More space in the oven! More space for my magic!",
			"I'm as good as two cooks! Finally I have two ovens!",
			"More pizzas can be baked now, I hope they will sell well...",
			"This I understand! Now I can work!"
		},
		{
			"Fantastico ! Nous pouvons servir plus de pizzas maintenant !",
			"Plus de place dans le four ! Plus de place pour ma magie !",
			"Je suis aussi dou\u00E9 que deux cuisiniers ! J'ai enfin deux fours !",
			"Nous pouvons cuire plus de pizzas maintenant. J'esp\u00E8re qu'elles se vendront bien\u2026",
			"C'est mieux. Maintenant je peux travailler !"
		},
		{
			"Fantastico! Wir k\u00F6nnen jetzt mehr Pizzen backen!",
			"Mehr Platz im Ofen! Mehr Platz f\u00FCr meine Kochk\u00FCnste!",
			"Ich kann f\u00FCr zwei arbeiten! Endlich habe ich auch zwei \u00D6fen!",
			"Wir k\u00F6nnen jetzt mehr Pizzen backen. Ich hoffe nur, sie verkaufen sich gut ...",
			"Aha! Jetzt kann ich arbeiten!"
		},
		{
			"Fant\u00E1stico! Podemos servir mais pizzas agora!",
			"Mais espa\u00E7o no forno! Mais espa\u00E7o para a minha magia!",
			"Valho por dois cozinheiros! Dois fornos - finalmente!",
			"Podem ser cozidas mais pizzas, espero que tenham procura...",
			"Agora sim! Podemos p\u00F4r a m\u00E3o na massa!"
		},
		{
			"\u00A1Estupendo! \u00A1Ya podemos servir m\u00E1s pizzas!",
			"\u00A1M\u00E1s espacio en el horno: m\u00E1s espacio para usar mi toque m\u00E1gico!",
			"\u00A1Valgo por dos cocineros! \u00A1Y ahora por fin tengo dos hornos!",
			"Ahora ya podemos cocinar m\u00E1s pizzas. Espero que se vendan bien\u2026",
			"\u00A1Excelente! \u00A1Ahora ya puedo trabajar!"
		}
	};

	/**
	 * Two lines per language, matching BEVERAGE_SLOT_AVAILABLE_MESSAGES.
	 */
	public static final String[][] BEVERAGE_SLOT_BOUGHT_MESSAGES =
	{
		{ "Great! More beverages will be served this way!", "One more tap! Great!" },
		{ "Super ! On servira plus de boissons comme \u00E7a !", "Un robinet de plus ! Super !" },
		{ "Toll! Jetzt k\u00F6nnen wir mehr Getr\u00E4nke ausgeben!", "Ein weiterer Zapfhahn! Toll!" },
		{ "Excelente! Mais bebidas ser\u00E3o servidas!", "Sai mais uma! Excelente!" },
		{ "\u00A1Estupendo! \u00A1Ya podemos servir m\u00E1s bebidas!", "\u00A1Genial, ya tenemos un dispensador m\u00E1s!" }
	};

	/**
	 * Two lines per language, matching SALAD_SLOT_AVAILABLE_MESSAGES.
	 */
	public static final String[][] SALAD_SLOT_BOUGHT_MESSAGES =
	{
		{ "More space for salad praparation! Let's get to it!", "This will be a great investment!" },
		{ "Plus de place pour pr\u00E9parer les salades ! C'est parti !", "Ce sera un tr\u00E8s bon investissement !" },
		{ "Mehr Platz, um die Salate vorzubereiten! Packen wir's an!", "Das w\u00E4re eine tolle Investition!" },
		{ "Mais espa\u00E7o para a prepara\u00E7\u00E3o de saladas! Vamos a isso!", "Que grande investimento!" },
		{ "\u00A1Ya tenemos m\u00E1s espacio para preparar ensaladas! \u00A1Pong\u00E1monos a trabajar!", "\u00A1Ser\u00E1 una gran inversi\u00F3n!" }
	};

	/**
	 * Two lines per language, matching DESSERT_SLOT_AVAILABLE_MESSAGES.
	 */
	public static final String[][] DESSERT_SLOT_BOUGHT_MESSAGES =
	{
		{ "Great! Let's make even more desserts!", "That's more like it!" },
		{ "Super ! Faisons encore plus de desserts !", "C'est bien mieux comme \u00E7a !" },
		{ "Toll! Bereiten wir noch mehr Desserts vor!", "Das ist schon eher etwas!" },
		{ "Excelente! Vamos fazer mais sobremesas!", "Assim j\u00E1 gosto mais!" },
		{ "\u00A1Estupendo! \u00A1Ya podemos preparar m\u00E1s postres!", "\u00A1Eso est\u00E1 mejor!" }
	};

	/**
	 * Four lines per language, one per DELIVERY_UPGRADES pair.
	 */
	public static final String[][] DELIVERY_UPGRADE_MESSAGES =
	{
		{ "New bikes! Cool!", "A scooter! I absolutely love it!", "Can't wait to take it for a spin!", "Now you're talking." },
		{ "De nouveaux v\u00E9los ! Cool !", "Un scooter ! Je l'adore !", "J'ai h\u00E2te d'aller faire un tour !", "Ah, l\u00E0 on se comprend." },
		{ "Neue Fahrzeuge! Wie cool!", "Ein Roller! Das ist echt stark!", "Ich kann's gar nicht erwarten, eine Runde zu drehen!", "So stell ich mir das vor." },
		{ "Novas bicicletas! Fixe!", "Uma scooter! Adora-a!", "Mal posso esperar para dar uma volta nela!", "Assim \u00E9 que se fala." },
		{ "\u00A1Qu\u00E9 bien, motos nuevas!", "\u00A1Una esc\u00FAter! \u00A1Me encanta!", "\u00A1Estoy deseando darme una vuelta!", "Ahora s\u00ED." }
	};

	/**
	 * Twelve lines per language, read as four groups of three. Each group has a line asking for
	 * help, a line introducing the new courier and the courier's own reply. There is one group per
	 * DELIVERY_SLOTS entry, so all five languages must keep the same grouping.
	 */
	public static final String[][] DELIVERY_HIRED_MESSAGES =
	{
		{
			"Too many orders, too little time! We need more delivery power!",
			"This is our new delivery girl, Emily.",
			"Hi! When do I start?",
			"Deliveries are getting tight, we need another courier!",
			"Meet Josh, our new delivery boy!",
			"Hi, I'm ready to start right away!",
			"We can't handle all those deliveries. We need help!",
			"Everyone, meet Lisa. She will help with deliveries.",
			"Get me the fastest bike!",
			"I think we need one more delivery person.",
			"Look who I found... an old friend! He'll deliver our orders.",
			"Hello, everyone!"
		},
		{
			"Trop de commandes, trop peu de temps ! Il nous faut de l'aide pour la livraison !",
			"Voici notre nouvelle livreuse, Emily.",
			"Salut ! Je commence quand ?",
			"Le rythme des livraisons s'acc\u00E9l\u00E8re, nous avons besoin d'un autre livreur !",
			"Je vous pr\u00E9sente Josh, notre nouveau livreur !",
			"Salut, je peux commencer tout de suite !",
			"Nous ne pouvons pas g\u00E9rer toutes ces livraisons. Nous avons besoin d'aide !",
			"Voici Elizabeth.  Elle va nous aider avec les livraisons.",
			"Trouvez-moi le v\u00E9lo le plus rapide !",
			"Je crois que nous avons besoin d'un livreur de plus.",
			"Regardez sur qui je suis tomb\u00E9 ! Un vieil ami ! Il livrera nos commandes.",
			"Bonjour tout le monde !"
		},
		{
			"Zu viele Bestellungen, zu wenig Zeit! Wir m\u00FCssen schneller liefern!",
			"Das ist unsere neue Ausfahrerin Emily.",
			"Hallo! Wann kann ich anfangen?",
			"Die Lieferzeit wird eng. Wir brauchen einen weiteren Ausfahrer!",
			"Das ist Josh, unser neuer Ausfahrer!",
			"Hi, ich bin startbereit!",
			"Wir kommen mit den ganzen Lieferungen nicht mehr zurecht. Wir brauchen Hilfe!",
			"Das hier ist Elizabeth. Sie hilft uns mit den Lieferungen.",
			"Gebt mir das schnellste Gef\u00E4hrt!",
			"Ich glaube, wir brauchen einen weiteren Ausfahrer.",
			"Schaut, wen ich gefunden habe - einen alten Freund! Er f\u00E4hrt unsere Bestellungen aus.",
			"Hallo miteinander!"
		},
		{
			"Muitos pedidos para muito pouco tempo! Precisamos de mais capacidade!",
			"Esta \u00E9 a nossa nova mo\u00E7a de entregas, a Emily.",
			"Ol\u00E1! Quando come\u00E7o?",
			"As entregas est\u00E3o a apertar, precisamos de outro mo\u00E7o de entregas!",
			"Este \u00E9 o Josh, o nosso novo mo\u00E7o de entrega!",
			"Ol\u00E1, estou pronto para come\u00E7ar j\u00E1!",
			"N\u00E3o damos conta de todas as entregas. Precisamos de ajuda!",
			"Pessoal, esta \u00E9 Elizabeth. Ela vai ajudar-nos com as entregas.",
			"Arranjem-me a bicicleta mais r\u00E1pida!",
			"Acho que precisamos de apenas uma pessoa para as entregas.",
			"Olhem quem encontrei - um velho amigo! Ele vai entregar os nossos pedidos.",
			"Ol\u00E1 pessoal!"
		},
		{
			"\u00A1Muchos pedidos y muy poco tiempo! \u00A1Necesitamos mejorar los repartos!",
			"Esta es nuestra repartidora, Emily.",
			"\u00A1Hola! \u00BFCu\u00E1ndo empiezo?",
			"\u00A1No damos abasto con los pedidos! \u00A1Necesitamos otro repartidor!",
			"Este es Josh, nuestro nuevo repartidor.",
			"\u00A1Hola! \u00A1Estoy listo para empezar!",
			"\u00A1No podemos con tanto reparto! \u00A1Necesitamos ayuda!",
			"Chicos, esta es Elizabeth. Nos ayudar\u00E1 con los repartos.",
			"\u00A1Dadme la moto m\u00E1s r\u00E1pida!",
			"Creo que necesitamos otro repartidor.",
			"\u00A1Mirad a qui\u00E9n me he encontrado! Es un viejo amigo, y nos va a ayudar con los repartos.",
			"\u00A1Hola a todos!"
		}
	};

	/**
	 * Line announcing that salads can be added. Unlike the [language][entry] slot message tables,
	 * it is one string per language, so it is read with a single index. Its five entries follow
	 * LANGUAGE_NAME order, as do those of SALAD_INSTALLED_MESSAGE below. In ITEMS_PER_LEVEL the
	 * salad column first turns non-zero at level 9, with 4 items, while the SALAD_SLOTS pairs
	 * start at 16 and 35.
	 */
	public static final String[] SALAD_AVAILABLE_MESSAGE =
	{
		"We should offer salads! There's room for a salad bar.",
		"Nous devrions proposer des salades ! Il y a de la place pour mettre un bar \u00E0 salades.",
		"Wir sollten Salate anbieten! Da ist Platz f\u00FCr eine Salatbar.",
		"Dever\u00EDamos ter saladas! H\u00E1 espa\u00E7o para um bar de saladas.",
		"\u00A1Deber\u00EDamos ofrecer ensaladas! Tenemos sitio para una barra de ensaladas."
	};

	/**
	 * One string per language, read with one index like SALAD_AVAILABLE_MESSAGE, whose five
	 * entries it matches in order. Each entry is a single sentence, and none names salads
	 * directly; they refer to them by pronoun, so the text only reads clearly next to other salad
	 * text. Adding a language means adding an entry here and in the other three one-line appliance
	 * messages.
	 */
	public static final String[] SALAD_INSTALLED_MESSAGE =
	{
		"Wonder if the clients like them.",
		"Je me demande si les clients aiment \u00E7a.",
		"Ich frag mich, ob es den Kunden schmeckt.",
		"Ser\u00E1 que os clientes gostam?",
		"Me pregunto si a los clientes les gustan."
	};

	public static final String[] DESSERT_AVAILABLE_MESSAGE =
	{
		"No meal is complete without dessert! We should include them in the menu!",
		"Un repas n'est pas complet s'il ne se finit pas par un dessert ! Nous devrions les ajouter au menu !",
		"Ohne Dessert ist das Essen nicht komplett! Wir sollten auch Nachspeisen anbieten!",
		"Nenhuma refei\u00E7\u00E3o est\u00E1 completa sem sobremesa! Temos de as incluir no menu!",
		"\u00A1Toda comida que se precie necesita un postre! \u00A1Deber\u00EDamos incluirlos en el men\u00FA!"
	};

	/**
	 * Reply once the dessert table is in, one string per language and in the same order as
	 * DESSERT_AVAILABLE_MESSAGE. Each entry is two sentences, each ending with an exclamation
	 * mark, and the Spanish entry opens each with U+00A1. Adding a language means a new entry here
	 * as well as in the other three one-line appliance messages.
	 */
	public static final String[] DESSERT_INSTALLED_MESSAGE =
	{
		"Ah, what a beauty! Can't wait to make our first dessert!",
		"Ah, magnifique ! J'ai h\u00E2te de pr\u00E9parer mon premier dessert !",
		"Ah, was f\u00FCr ein tolles Teil! Ich kann es gar nicht erwarten, das erste Dessert zuzubereiten!",
		"Ah, que beleza! Mal posso esperar pela uma sobremesa!",
		"\u00A1Menuda belleza! \u00A1Estoy deseando preparar nuestro primer postre!"
	};

	/**
	 * Eight prices in no sorted order: 6, 13, 2, 4, 5, 9, 3, 7. Read as four pairs of an even
	 * index and the next odd index, the first value of each pair is below the second: 6 and 13, 2
	 * and 4, 5 and 9, 3 and 7. Each ITEMS_PER_ORDER_BY_LEVEL row after level 0 also holds eight
	 * values. The values are small ints, so sums stay far below int overflow; eight items at the
	 * top price come to 104.
	 */
	public static final int[] ITEM_PRICES =
	{
		6, 13, 2, 4, 5, 9, 3, 7
	};

	/**
	 * One row per level, with four columns in APPLIANCE_NAMES order. Every value lies in 0..25,
	 * and 25 is the length of each inner ITEM_NAMES list. No column ever drops from one level to
	 * the next. Level 9, for example, is 12, 11, 4, 0: the salad column first leaves 0 there, and
	 * the dessert column stays 0 until level 13. Level 45 reaches 25 in all four columns.
	 */
	public static final int[][] ITEMS_PER_LEVEL =
	{
		{ 0, 0, 0, 0 }, { 4, 4, 0, 0 }, { 6, 4, 0, 0 }, { 6, 6, 0, 0 }, { 8, 7, 0, 0 },
		{ 9, 9, 0, 0 }, { 10, 10, 0, 0 }, { 11, 10, 0, 0 }, { 12, 11, 0, 0 }, { 12, 11, 4, 0 }, { 13, 11, 5, 0 },
		{ 13, 12, 5, 0 }, { 14, 13, 6, 0 }, { 14, 13, 6, 4 }, { 15, 14, 6, 4 }, { 15, 14, 7, 5 }, { 15, 15, 7, 6 },
		{ 16, 16, 9, 6 }, { 16, 16, 10, 7 }, { 17, 17, 10, 8 }, { 17, 17, 12, 8 }, { 17, 17, 12, 9 }, { 18, 18, 13, 9 },
		{ 18, 18, 13, 10 }, { 18, 18, 13, 11 }, { 18, 18, 14, 11 }, { 19, 19, 15, 12 }, { 19, 19, 16, 12 }, { 19, 20, 16, 13 },
		{ 19, 20, 16, 14 }, { 20, 20, 17, 15 }, { 20, 21, 17, 16 }, { 20, 21, 17, 17 }, { 20, 21, 18, 17 }, { 21, 21, 19, 17 },
		{ 21, 21, 20, 18 }, { 21, 22, 20, 18 }, { 21, 22, 21, 19 }, { 22, 23, 21, 20 }, { 22, 23, 21, 21 }, { 22, 23, 22, 21 },
		{ 23, 23, 23, 22 }, { 23, 24, 23, 23 }, { 23, 24, 24, 24 }, { 24, 24, 24, 25 }, { 25, 25, 25, 25 }
	};

	/**
	 * Rises from 1 at level 1 to 5 at level 17, then stays at 5 for every later level.
	 */
	public static final int[] MAX_ORDERS_BY_LEVEL =
	{
		0, 1, 1, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 4, 4, 4, 5, 5, 5, 5, 5,
		5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5
	};

	/**
	 * One value per VEHICLE_NAMES entry, five in all. The values fall from 24 to 12 as the vehicle
	 * index rises.
	 */
	public static final int[] AVERAGE_DELIVERY_TIME_BY_UPGRADE =
	{
		24, 20, 16, 13, 12
	};

	/**
	 * Only level 0 maps to 0. Levels 1-12 map to 1, 13-25 to 2, 26-37 to 3 and 38-45 to 4, so the
	 * values rise in steps and never fall.
	 */
	public static final int[] DELIVERY_ZONE_BY_LEVEL =
	{
		0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 2,
		2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4
	};

	/**
	 * These are percentages, so 100 leaves a value unchanged. The curve does not follow one
	 * direction: 100 for levels 1-5, 95 for 6-9, 120 for 10-20, then 80 stepping down by 5 to 60
	 * at levels 41-45. It cannot be replaced by a simple formula without changing play at those
	 * levels.
	 */
	public static final int[] DELIVERY_SPEED_PERCENT_BY_LEVEL =
	{
		0, 100, 100, 100, 100, 100, 95, 95, 95, 95, 120, 120,
		120, 120, 120, 120, 120, 120, 120, 120, 120, 80, 80, 80, 80, 80, 75, 75, 75, 75, 75, 70, 70, 70, 70, 70, 65,
		65, 65, 65, 65, 60, 60, 60, 60, 60
	};

	/**
	 * A static final int with a constant initializer, so the recompile rule of the boolean flags
	 * applies here too: javac copies the value 1 into each reading class. The value 1 lies within
	 * the index range of each delivery table: DELIVERY_UPGRADES has four pairs, DELIVERY_SLOTS
	 * four values and VEHICLE_NAMES five names per language.
	 */
	public static final int DELIVERY_UPGRADE_FOR_TWO_SLOTS = 1;
	/**
	 * Also a compile-time constant, inlined into readers. It is an int while PREP_TIME_BY_UPGRADE
	 * holds floats; Java widens the int to float when the two meet in arithmetic or comparisons,
	 * and 15 converts exactly. At 15 it is larger than every prep time, the largest being the base
	 * pizza value of 11.0, and more than seven times the fastest beverage step of 2.0. Integer
	 * division on it truncates, so 15 / 2 gives 7, not 7.5.
	 */
	public static final int ITEM_SPOIL_TIME = 15;

	/**
	 * Sixteen values read as eight pairs, with an even index followed by the next odd index. That
	 * gives two pairs per appliance in APPLIANCE_NAMES order. The eight pairs line up one to one
	 * with the eight APPLIANCE_UPGRADE_MESSAGES lines per language. Within each appliance the
	 * first value of the second pair is the higher one: pizza 14 then 28, beverage 17 then 32,
	 * salad 25 then 38, dessert 23 then 33.
	 */
	public static final int[] APPLIANCE_UPGRADES =
	{
		14, 300, 28, 2500, 17, 350, 32, 3000, 25, 1100, 38, 2400, 23, 600, 33, 1600
	};

	/**
	 * Four pairs with rising first values 8, 16, 26 and 36. This matches the four
	 * DELIVERY_UPGRADE_MESSAGES lines per language and the four VEHICLE_NAMES entries that follow
	 * the first one.
	 */
	public static final int[] DELIVERY_UPGRADES =
	{
		8, 60, 16, 300, 26, 400, 36, 2200
	};

	/**
	 * Unlike the other slot tables these are single values, not pairs. There are four, one for
	 * each group of three lines in DELIVERY_HIRED_MESSAGES.
	 */
	public static final int[] DELIVERY_SLOTS =
	{
		10, 18, 28, 38
	};

	/**
	 * Five pairs, with the first values 3, 11, 19, 26 and 35 rising. There is one pair per entry
	 * of PIZZA_SLOT_AVAILABLE_MESSAGES and PIZZA_SLOT_BOUGHT_MESSAGES, so a pair added or removed
	 * here needs a matching line in both message tables for every language.
	 */
	public static final int[] PIZZA_SLOTS =
	{
		3, 50, 11, 450, 19, 800, 26, 400, 35, 2000
	};

	/**
	 * Two pairs, matching the two lines each in BEVERAGE_SLOT_AVAILABLE_MESSAGES and
	 * BEVERAGE_SLOT_BOUGHT_MESSAGES.
	 */
	public static final int[] BEVERAGE_SLOTS =
	{
		5, 200, 28, 2700
	};

	/**
	 * Two pairs, matching the two lines each in SALAD_SLOT_AVAILABLE_MESSAGES and
	 * SALAD_SLOT_BOUGHT_MESSAGES.
	 */
	public static final int[] SALAD_SLOTS =
	{
		16, 140, 35, 3600
	};

	/**
	 * Two pairs, matching the two lines each in DESSERT_SLOT_AVAILABLE_MESSAGES and
	 * DESSERT_SLOT_BOUGHT_MESSAGES.
	 */
	public static final int[] DESSERT_SLOTS =
	{
		26, 400, 40, 4800
	};

	/**
	 * Columns follow APPLIANCE_NAMES order and rows are upgrade steps 0..2. That gives three rows,
	 * one more than the two APPLIANCE_UPGRADES pairs each appliance has. Every step lowers every
	 * column: pizza goes 11, 9, 7 and beverage goes 4, 3, 2. Adding a step means adding a row here
	 * alongside a further pair per appliance.
	 */
	public static final float[][] PREP_TIME_BY_UPGRADE =
	{
		{ 11.0f, 4.0f, 8.0f, 8.0f },
		{ 9.0f, 3.0f, 7.0f, 7.0f },
		{ 7.0f, 2.0f, 6.0f, 6.0f }
	};

	/**
	 * Not monotonic. It runs 80, 75, 85, 105 and 115 through level 20, then drops to 90 and rises
	 * again to 100 by the top levels. Each level must be edited on its own.
	 */
	public static final int[] TIME_FOR_ORDER =
	{
		0, 80, 80, 80, 80, 75, 75, 75, 75, 85, 105, 105, 105, 115, 115, 115,
		115, 115, 115, 115, 115, 90, 90, 90, 90, 90, 95, 95, 95, 95, 95, 90, 90, 90, 90, 90, 100, 100, 100, 100,
		100, 100, 100, 100, 100, 100
	};

	/**
	 * Grows from 5 to 30 overall but dips in places, for example from 18 to 16 at level 21 and
	 * from 25 to 23 at level 31.
	 */
	public static final int[] TIME_BETWEEN_ORDERS =
	{
		0, 5, 5, 5, 5, 5, 10, 10, 10, 15, 15, 15, 15, 15, 15, 15, 18, 18,
		18, 18, 18, 16, 16, 16, 16, 25, 25, 25, 25, 25, 25, 23, 23, 23, 23, 24, 24, 24, 24, 24, 24, 30, 30, 30, 30,
		30
	};

	/**
	 * The thresholds never decrease, and levels 0 and 1 both need 0. REPUTATION_FOR_VICTORY has to
	 * stay above the last entry, 5552, or the last level and the victory condition would be met
	 * together.
	 */
	public static final int[] REPUTATION_TO_REACH_LEVEL =
	{
		0, 0, 2, 10, 22, 37, 52, 70, 88, 110, 134, 164, 194, 224,
		260, 263, 299, 336, 682, 762, 842, 922, 1022, 1122, 1222, 1322, 1432, 1582, 1732, 1882, 2042, 2202, 2392,
		2582, 2772, 2972, 3172, 3392, 3622, 3852, 4082, 4352, 4652, 4952, 5252, 5552
	};

	/**
	 * This is 300 above the level 45 threshold of 5552.
	 */
	public static final int REPUTATION_FOR_VICTORY = 5852;

	/**
	 * Index 0 is a zero-length array, so reading any value at level 0 throws
	 * ArrayIndexOutOfBoundsException. Every other row holds eight values, two per appliance in
	 * APPLIANCE_NAMES order, and in each pair the first value never exceeds the second. A pair
	 * stays 0, 0 until ITEMS_PER_LEVEL gives that appliance items. The salad pair turns to 0, 1 at
	 * level 9 and the dessert pair at level 13, the same levels where those ITEMS_PER_LEVEL
	 * columns stop being 0.
	 */
	public static final int[][] ITEMS_PER_ORDER_BY_LEVEL =
	{
		{}, { 1, 1, 1, 1, 0, 0, 0, 0 },
		{ 1, 1, 1, 1, 0, 0, 0, 0 }, { 2, 2, 1, 1, 0, 0, 0, 0 }, { 1, 2, 1, 2, 0, 0, 0, 0 }, { 1, 2, 1, 2, 0, 0, 0, 0 },
		{ 1, 2, 1, 2, 0, 0, 0, 0 }, { 1, 2, 1, 2, 0, 0, 0, 0 }, { 1, 2, 1, 2, 0, 0, 0, 0 }, { 1, 2, 1, 2, 0, 1, 0, 0 },
		{ 1, 2, 1, 2, 0, 1, 0, 0 }, { 1, 3, 1, 2, 0, 1, 0, 0 }, { 1, 3, 1, 2, 0, 1, 0, 0 }, { 1, 3, 1, 2, 0, 1, 0, 1 },
		{ 1, 3, 1, 2, 0, 1, 0, 1 }, { 1, 3, 1, 2, 0, 2, 0, 1 }, { 1, 3, 1, 3, 0, 2, 0, 1 }, { 1, 3, 1, 3, 0, 2, 0, 1 },
		{ 1, 3, 1, 3, 0, 2, 0, 1 }, { 1, 3, 1, 3, 0, 2, 0, 1 }, { 1, 3, 1, 3, 0, 2, 0, 1 }, { 2, 3, 1, 3, 0, 2, 0, 1 },
		{ 2, 3, 1, 3, 0, 2, 0, 1 }, { 2, 3, 1, 3, 0, 2, 0, 1 }, { 2, 3, 1, 3, 0, 2, 0, 1 }, { 2, 4, 1, 3, 0, 2, 0, 1 },
		{ 2, 4, 1, 3, 1, 2, 0, 1 }, { 2, 4, 1, 3, 1, 2, 0, 1 }, { 2, 4, 1, 3, 1, 2, 1, 2 }, { 2, 4, 1, 3, 1, 2, 1, 2 },
		{ 2, 4, 1, 3, 1, 2, 1, 2 }, { 2, 4, 1, 3, 1, 2, 1, 2 }, { 2, 4, 1, 3, 1, 2, 1, 2 }, { 2, 4, 1, 3, 1, 2, 1, 2 },
		{ 2, 4, 1, 3, 1, 2, 1, 2 }, { 2, 4, 1, 3, 1, 2, 1, 2 }, { 2, 4, 1, 3, 1, 2, 1, 2 }, { 2, 5, 1, 3, 1, 2, 1, 2 },
		{ 2, 5, 1, 3, 1, 2, 1, 2 }, { 2, 5, 1, 3, 1, 2, 1, 2 }, { 2, 5, 1, 3, 1, 2, 1, 2 }, { 2, 5, 1, 4, 1, 3, 1, 2 },
		{ 2, 5, 1, 4, 1, 3, 1, 2 }, { 2, 5, 1, 4, 1, 3, 1, 3 }, { 2, 5, 1, 4, 1, 3, 1, 3 }, { 2, 5, 1, 4, 1, 3, 1, 3 }
	};
}
