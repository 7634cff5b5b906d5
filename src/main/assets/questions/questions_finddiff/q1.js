window.question = { text: "Find the odd one: 2, 4, 7, 8", answers: ["2", "7", "8"], right: 1, difference: [10, 10, 60, 60] };
