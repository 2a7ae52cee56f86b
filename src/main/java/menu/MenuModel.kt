package menu

/** The menu a Toolbar's menu callbacks are given. */
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
